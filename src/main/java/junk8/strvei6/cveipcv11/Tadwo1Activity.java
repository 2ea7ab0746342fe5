/*
 * Activity that calls loadCaption, which returns one fixed string on every call, discards the
 * result and sets its layout.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tadwo1Activity extends Activity {
    
    public static String loadCaption(){
        return "wioerj";
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        loadCaption();
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_tadwo1);
	}
}
