/*
 * Runs calculateTotal with fixed arguments, including two empty strings, then sets its layout. The
 * double it returns is dropped and applyFilter has an empty body, so only the layout affects the
 * screen.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(true, "", "", 0.7956425747838599);
        setContentView(R.layout.junk9_yclnj7_mpjkygnprfnmga90_activity_nkwlgk0);
    }


    /** 这个函数一个参数也没有使用 */
    public static void applyFilter(String label, float amount) {
    }

    /** 这个函数一个参数也没有使用 */
    public static double calculateTotal(boolean enabled, String prefix, String suffix, double weight) {
        return 0.7645690883497682;
    }
}
