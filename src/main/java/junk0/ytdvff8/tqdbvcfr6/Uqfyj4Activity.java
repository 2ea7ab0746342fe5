/*
 * Sets a fixed layout on creation after a computeChecksum call whose long result is dropped.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqfyj4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The two strings and two floats passed here have no effect, since computeChecksum returns
        // the same constant for any input.
        computeChecksum("tlgs", 0.18130624f, 0.27645254f, "oxuikba");
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_uqfyj4);
    }

    public static boolean isReady(boolean flag, String text, boolean secondFlag, long longValue) { return true; }

    public static long computeChecksum(String text, float fraction, float secondFraction, String secondText) { return -3907974626612686581L; }

    public static int computeOffset(int number) { return -297613962; }

    public static void adjustLevel(int number, float fraction) {}
}
