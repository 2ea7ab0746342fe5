/*
 * Displays a layout on creation after passing two strings to logPair, whose empty body records and
 * returns nothing, so the call has no effect on the screen.
 */
package junk5.ayha4.kwpssglclr17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lolejw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPair("vugejp", "jhufoe");
        setContentView(R.layout.junk5_ayha4_kwpssglclr17_activity_lolejw0);
    }

    public static void logPair(String first, String second) {  }
}
