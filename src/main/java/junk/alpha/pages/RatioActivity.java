/*
 * Displays one layout, then calls measureRatio with fixed numbers. measureRatio returns
 * 0.9870138f, which onCreate drops, so the screen is just its layout.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_kyqxtu4);
        measureRatio(0.4729060893077177d, 0.7327137638265327d, 904537487, -1523003250115475478L);
    }


    /** 这个函数一个参数也没有使用 */
    public static float measureRatio(double weight, double ratio, int status, long identifier) {
        return 0.9870138f;
    }
}
