/*
 * Activity that calls dispatchEvent with a fixed name and then inflates its layout; both static
 * helpers have empty bodies, so the call has no visible effect.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rthxbvys0Activity extends Activity {
    
    public static void flushQueue(boolean flag){
        return;
    }

    public static void dispatchEvent(String name){
        return;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        dispatchEvent("vpqepo");
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_rthxbvys0);
	}
}
