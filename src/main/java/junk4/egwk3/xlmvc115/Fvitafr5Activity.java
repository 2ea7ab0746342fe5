/*
 * Shows one screen whose onCreate calls the empty prepareLayout before inflating its layout. The
 * two other static helpers return fixed numbers whatever their input.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvitafr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_fvitafr5);
    }
    public static double scaleValue(String name, long id, boolean flag, float factor) {
        return 0.7636304636450711d;
    }
    public static float ratioValue(double base, String name, float offset, String tag) {
        return 0.52009475f;
    }
    /**
     * Its body is empty, so calling it before setContentView changes nothing.
     */
    public static void prepareLayout() {
    }

}
