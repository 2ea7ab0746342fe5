/*
 * Shows a fixed layout on creation. Each static helper either returns a constant that does not
 * depend on its arguments or, in the case of notifyChange, does nothing.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikoqg1Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // countItems ignores its arguments and its count is discarded, so this line neither reads
        // nor changes any state.
        countItems("yenqe", -7968019186778585311l, "poikmpphpa");
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_ikoqg1);
    }
    public static float blendWeight(float unusedStep, long unusedTimestamp, long unusedTimeout) {
        return 0.7842213f;
    }
    public static boolean shouldRetry(int unusedIndex, long unusedOffset, boolean unusedNeedle) {
        return false;
    }
    public static int countItems(String unusedHint, long unusedStatus, String unusedToken) {
        return 473974358;
    }
    public static void notifyChange(float unusedIndex, String unusedStatus) {
    }
}
