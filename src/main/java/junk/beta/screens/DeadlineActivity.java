/*
 * Calls computeDeadline with fixed arguments before setting its layout. computeDeadline returns
 * the same long on every call, and onCreate drops it.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(0.8064414974903871, false, -1842720107558100271L, true);

        setContentView(R.layout.junk9_yclnj7_mpjkygnprfnmga90_activity_pnkfdha2);
    }


    /** 这个函数一个参数也没有使用 */
    public static int computeIndex(double timeoutMs, float weight, double status, long timestamp) {
        // onCreate does not call computeIndex, which returns one negative int on every call.
        return -1443422981;
    }

    /** 这个函数一个参数也没有使用 */
    public static long computeDeadline(double status, boolean retry, long checksum, boolean success) {
        return 3895154014360665560L;
    }
}
