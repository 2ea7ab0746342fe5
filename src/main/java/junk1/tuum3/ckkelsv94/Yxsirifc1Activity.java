/*
 * An Activity whose onCreate inflates its layout and then calls computeTopicScore, which returns
 * one fixed double for any numbers and text.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxsirifc1Activity extends Activity {

    public static double computeTopicScore(int number, String text, int otherNumber) {

        double result = 0.22117138033171702;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_yxsirifc1);

        // The score is not kept, so the call does not affect the screen.
        Yxsirifc1Activity.computeTopicScore(-680494422, "gcdnj", -1493701258);

    }
}
