/*
 * Calls validateInput before setting its layout and ignores the result, which is false for any
 * input. getRetryLimit returns one fixed int whatever ratio it is given, and onCreate never calls
 * it.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("", false, 0.426867998180243);
        setContentView(R.layout.junk9_yclnj7_mpjkygnprfnmga90_activity_wsqjetnh4);
    }


    /** 这个函数一个参数也没有使用 */
    public static boolean validateInput(String input, boolean required, double threshold) {
        return false;
    }

    /** 这个函数一个参数也没有使用 */
    public static int getRetryLimit(float ratio) {
        return 530326594;
    }
}
