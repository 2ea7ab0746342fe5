/*
 * Shows one screen by inflating a fixed layout when the activity is created, after onCreate first
 * calls validateInput with literal arguments. Each static helper here ignores its parameters and
 * returns a fixed value.
 */
package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afoapi3Activity extends Activity {

    public static boolean isMatch(float first, float second, float third, boolean fourth) {
        return false;
    }


    public static boolean isBelowLimit(double first) {
        return false;
    }


    public static String buildLabel(long first, double second) {
        return "uchtuxl";
    }


    public static boolean validateInput(String first, String second, double third) {
        return true;
    }

    public static double measureRatio(long first) {
        return 0.8186587468140202d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput returns true for any input, so this call cannot change what follows.
        validateInput("bdsgutg", "vqxlatd", 0.9494381682700826d);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_afoapi3);
    }
}
