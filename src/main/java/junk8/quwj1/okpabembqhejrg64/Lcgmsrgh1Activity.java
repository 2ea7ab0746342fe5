/*
 * Activity that passes a local count and ratio to pushFrame before inflating its layout; isStale,
 * sampleRate, tagFor and gainFor each return one fixed value for any arguments, so none of them
 * keeps or shares state.
 */
package junk8.quwj1.okpabembqhejrg64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcgmsrgh1Activity extends Activity {

    public static void pushFrame(int count, float ratio) {

    }

    public static boolean isStale(long time, int count, float ratio) {
        return false;
    }

    public static double sampleRate(String text, long id, boolean flag) {
        return 0.04118732720634677d;
    }

    public static String tagFor(int count, float first, float second, String text) {
        return "roxmwyf";
    }

    public static double gainFor(boolean flag) {
        return 0.36973555458703444d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int count = 488482123;
        float ratio = 0.91410583f;
        // Nothing is queued here, since pushFrame has an empty body.
        Lcgmsrgh1Activity.pushFrame(count,ratio);
        setContentView(R.layout.junk8_quwj1_okpabembqhejrg64_activity_lcgmsrgh1);
    }

}
