/*
 * Shows one screen: onCreate sets a fixed layout, then calls isStartReady. Each static helper
 * returns a literal regardless of input, so callers get identical results every time.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_ocbwawu0);
        isStartReady("qpmnal", 0.2920840548655843, 0.8282441488335976, 0.9266619F);
    }

    /**
     * Returns true for every input. No argument is read, so a null text is accepted.
     */
    public static boolean isStartReady(String text, double factor, double secondFactor, float ratio) {
        return true;
    }

    public static String getStartLabel(String text, int count, boolean flag, long amount) {
        return "hupjv";
    }

    /**
     * Null strings are accepted in any of the three parameters, since none is read.
     */
    public static double getStartRatio(String text, String secondText, String thirdText) {
        return 0.8211228648980233;
    }

    public static float getStartScale(String text, String secondText, int count) {
        return 0.18965423F;
    }

    public static String getStartName(double factor, float ratio, long amount) {
        return "qlnbpggsde";
    }
}
