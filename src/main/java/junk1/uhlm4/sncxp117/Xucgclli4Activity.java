/*
 * An Activity that calls getStatusText before inflating its layout. Its three static helpers
 * return constants, ignore their parameters and share no fields.
 */
package junk1.uhlm4.sncxp117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xucgclli4Activity extends Activity {

    public static String getStatusText() {

        String result = "emdutqqb";

        return result;
    }

    /**
     * Returns false for any text, ratio or number.
     */
    public static boolean checkStock(String text, float ratio, int number) {

        boolean result = false;

        return result;
    }

    public static double computePrice(float ratio, int number) {

        double result = 0.7539520645578602;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call leaves the activity unchanged.
        Xucgclli4Activity.getStatusText();
        setContentView(R.layout.junk1_uhlm4_sncxp117_activity_xucgclli4);

    }
}
