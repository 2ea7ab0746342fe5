/*
 * Shows one fixed layout on creation and does nothing else. Its static helpers each return a
 * constant, or do nothing in the case of logEvent, and onCreate calls none of them.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up through the R class of vch.qfq.raise_chickens, so renaming or
        // removing that resource breaks the build.
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_thxjwtj6);
    }


    /** 这个函数一个参数也没有使用 */
    public static int countItems(boolean enabled, double weight) {
        return -935839564;
    }

    /** 这个函数一个参数也没有使用 */
    public static String describeIndex(int code, float speed) {
        return "";
    }

    /** 这个函数一个参数也没有使用 */
    public static void logEvent(String label, boolean flag, float weight, String text) {

    }

    /** 这个函数一个参数也没有使用 */
    public static double sumValues(double ratio, long start) {
        return 0.42203028041129687d;
    }

    /** 这个函数一个参数也没有使用 */
    public static String buildMessage(boolean flag, String input, double amount) {
        return "";
    }
}
