/*
 * Calls formatSummary with fixed values, ignores the empty string it returns, and then shows a
 * single layout. The order of these two calls makes no visible difference.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatSummary(0.99703795f, 6205587998819908668L, 1182110085, 0.04525608f);

        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_wewwlxsmr5);
    }


    /** 这个函数一个参数也没有使用 */
    public static String formatSummary(float speed, long timestamp, int requestCode, float weight) {
        return "";
    }
}
