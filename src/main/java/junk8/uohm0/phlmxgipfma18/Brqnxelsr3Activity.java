/*
 * Activity that calls computeDelay while being created and then sets its layout; its three static
 * helpers each ignore their arguments and return a fixed boolean, long or int.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brqnxelsr3Activity extends Activity {
    
    public static boolean isLocked(boolean flag, boolean strict, int limit){
        return false;
    }

    public static long computeDelay(float value, double ratio){
        return -9145480656131492598L;
    }

    public static int countSteps(float value){
        return -181277705;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // The returned long is discarded, so the arguments passed here have no effect on the
        // activity.
        computeDelay(0.46190107F, 0.9195900924920042D);
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_brqnxelsr3);
	}
}
