/*
 * Calls wrapText once and then inflates its layout. Every static helper returns a fixed string,
 * double or int and reads none of its parameters.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmmwl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("cgwb");
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_xmmwl1);
    }

    /**
     * Gives back the same fixed string whatever text is passed, so the input is never changed or
     * measured, and null is accepted.
     */
    public static String wrapText(String text) {
        return "okgauwspb";
    }

    public static String getLabel() {
        return "ftctrwvrdi";
    }

    public static double getWeight() {
        return 0.9257059752040423;
    }

    public static int calculateCode(long value, int flag, String text) {
        return -1998021817;
    }
}
