/*
 * Shows one screen by inflating its layout, and onCreate calls none of the helpers. The three
 * static helpers either do nothing or return a fixed boolean.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehgjg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_ehgjg1);
    }
    public static void adjustPosition(float x, float y, boolean flag, double ratio) {
    }
    public static boolean passesFilter(boolean flag, double base, double variance, double delta) {
        return true;
    }
    public static boolean isSaturated(double factor) {
        return false;
    }

}
