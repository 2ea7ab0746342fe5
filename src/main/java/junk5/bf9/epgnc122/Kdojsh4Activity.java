/*
 * Shows its layout after a call to isIdle, which always reports false and changes nothing. The
 * rate and blend helpers return literals, so baseRate and peakRate are constant and blendValue
 * yields the same float even for a null text argument.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdojsh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle();
        setContentView(R.layout.junk5_bf9_epgnc122_activity_kdojsh4);
    }

    public static double baseRate() {
        return 0.9185219117203741;
    }

    public static double peakRate() {
        return 0.49119389493122323;
    }

    public static boolean isIdle() {
        return false;
    }

    public static float blendValue(boolean flag, double first, String text, double second) {
        return 0.68519396F;
    }

    public static float mixLevel(int level, double ratio) {
        return 0.7676592F;
    }
}
