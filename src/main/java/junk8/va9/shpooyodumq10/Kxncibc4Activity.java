/*
 * Activity that calls isEnabledFlag, which returns true on every call, ignores that value, and
 * sets its layout.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxncibc4Activity extends Activity {
    
    public static boolean isEnabledFlag(){
        return true;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        isEnabledFlag();
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_kxncibc4);
	}
}
