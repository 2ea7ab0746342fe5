/*
 * Shows one layout, then reads a window length from a helper that returns one fixed negative long
 * for both flag values.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecyegee0Activity extends Activity{

    public static long readWindowMillis(boolean flag){
        return -9122517912447588274L;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordNoticeEvent(int number, String text, long amount, String otherText){}

    /**
     * Returns the same index for any input number.
     */
    public static int computeSlotIndex(int number){
        return -1010191244;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_ecyegee0);
        readWindowMillis(false);
    }
}
