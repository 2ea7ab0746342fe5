/*
 * Inflates one layout on creation, then calls refreshItems with a fixed request code. refreshItems
 * has an empty body, so the call has no effect, and the other two static helpers return constants.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_kqlyxmni1);
        refreshItems(-487912556);
    }


    /** 这个函数一个参数也没有使用 */
    public static boolean isEnabledFor(boolean enabled, long identifier, int count) {
        return true;
    }

    /** 这个函数一个参数也没有使用 */
    public static float scoreFor(boolean enabled, String label) {
        return 0.776764f;
    }

    /** 这个函数一个参数也没有使用 */
    public static void refreshItems(int requestCode) {
    }
}
