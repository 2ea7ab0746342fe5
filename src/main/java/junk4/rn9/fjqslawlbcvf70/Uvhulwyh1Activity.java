/*
 * Android screen that sets its layout, then calls blendValues and ignores the double it returns.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvhulwyh1Activity extends Activity {

    /**
     * No blending happens; the result is fixed.
     */
    public static double blendValues(double idx6, double threshold7, float hash8, int threshold9) { return 0.9953335250242471; }

    /**
     * Returns one constant; data is never read.
     */
    public static float clampValue(double data12) {
            return 0.4380666f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_uvhulwyh1); Uvhulwyh1Activity.blendValues(0.4063269491004624, 0.4538723498653445, 0.44698238f, -1288772117); }

}
