/*
 * An Activity that inflates its layout and then calls isOnline. Its five static helpers hold no
 * state: refreshFeed has an empty body and the other four return fixed literals regardless of
 * their arguments, so their results never vary between calls.
 */
package junk1.uhlm4.sncxp117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnhriom3Activity extends Activity {

    public static void refreshFeed(float ratio, long id, double amount) {

    }

    public static int countItems(float ratio, String text) {

        int result = -1630319620;

        return result;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isOnline() {

        boolean result = true;

        return result;
    }

    public static long computeTimestamp(float ratio, boolean flag) {

        long result = 6219196752593877347L;

        return result;
    }

    public static float scoreBanner(int number, int otherNumber) {

        float result = 0.8833495f;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uhlm4_sncxp117_activity_qnhriom3);

        // The returned flag is dropped, so no branch in onCreate depends on it.
        Qnhriom3Activity.isOnline();

    }
}
