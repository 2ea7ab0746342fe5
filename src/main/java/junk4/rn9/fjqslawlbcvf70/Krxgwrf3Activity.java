/*
 * Android screen that calls lookupKey with a fixed flag and string, drops the result, and then
 * sets its layout.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krxgwrf3Activity extends Activity {

    public static int countUnits(float depth8, float method9) {
            return -411880509;
    }

    /**
     * Both parameters are ignored, and the same negative key is returned every time.
     */
    public static long lookupKey(boolean score12, String score13) {
            return -3122565382607774757L;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Krxgwrf3Activity.lookupKey(true, "chub"); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_krxgwrf3); }

}
