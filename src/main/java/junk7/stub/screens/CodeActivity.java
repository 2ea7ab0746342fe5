/*
 * An activity whose onCreate calls readCode, discards the string, then inflates its layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCode();

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_buvxkqy6);
    }

    public static String readCode() {
        return "itqlimxm";
    }

    /**
     * Returns one constant int; none of its four arguments is read.
     */
    public static int checksumStep(double first, double second, double third, String text) {
        return -614357303;
    }
}
