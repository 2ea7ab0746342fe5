/*
 * Android screen whose onCreate only inflates its layout; deriveSeed is not called here.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rycki5Activity extends Activity {

    /**
     * Returns the same seed for any inputs, so the seeds never differ.
     */
    public static long deriveSeed(double volume2, float step3, float method4, String version5) { return 7108757517505908803L; }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_rycki5); }

}
