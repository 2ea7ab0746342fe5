/*
 * Android screen that loads its layout in onCreate after computing a score it does not keep; both
 * helpers return constants regardless of input.
 */
package junk4.wno3.wxvwlfxnn35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxvwrm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("mncioysjt", false, 0.23947549f);
        setContentView(R.layout.junk4_wno3_wxvwlfxnn35_activity_bxvwrm1);
    }

    public static String getSubtitle(int counter, float threshold, String offset) {
        return "guhbfplvn";
    }

    /**
     * The prefix is not read, so a null prefix is accepted.
     */
    public static double computeScore(String prefix, boolean index, float delta) {
        return 0.2136580598892418;
    }
}
