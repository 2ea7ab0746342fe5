/*
 * On creation, calls buildLabel with fixed arguments before setting its layout and discards the
 * empty string it returns. The remaining static methods, including getBaseId, return the same
 * values on every call.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this before setContentView is harmless, because buildLabel touches no views.
        buildLabel(0.37051696f, 2472832882224699043L, -4694283154687236102L);
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_bqheew3);
    }


    /** 这个函数一个参数也没有使用 */
    public static double scaleValue(int sourceId, double value, boolean negative) {
        return 0.42541324801362124;
    }

    /** 这个函数一个参数也没有使用 */
    public static String buildLabel(float speed, long deadline, long checksum) {
        return "";
    }

    /** 这个函数一个参数也没有使用 */
    public static String formatAmount(double amount, boolean prefix) {
        return "";
    }

    public static long getBaseId() {
        return -873455828074157784L;
    }
}
