package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwjyyw0Activity extends Activity {

    public static String renderText(float first, long second, double third, double fourth) {
        return "eiibpcdla";
    }

    /**
     * Reports true even for zero, negative or NaN input.
     */
    public static boolean isPositive(double first) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.4931417948802338d);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_qwjyyw0);
    }
}
