/*
 * An Activity that inflates its layout and then calls formatMessage. Each of the four static
 * helpers returns a fixed literal and ignores any arguments, so repeated calls give identical
 * results and no state links them.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnqrst0Activity extends Activity {

    public static int computeUnread(boolean flag, long id) {

        int result = -573306490;

        return result;
    }

    public static float computeLatency(long id, boolean flag) {

        float result = 0.9747912f;

        return result;
    }

    /**
     * Takes no input and returns the same count every time.
     */
    public static int countMessages() {

        int result = 81486629;

        return result;
    }

    public static String formatMessage(double amount, String text) {

        String result = "tchtlt";

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_vnqrst0);

        Vnqrst0Activity.formatMessage(0.5908329645579248, "aysctakdhm");

    }
}
