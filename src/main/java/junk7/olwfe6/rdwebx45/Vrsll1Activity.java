/*
 * Android activity that inflates its layout first and only then calls getEditRatio, so the content
 * view already exists when the helper runs; both helpers return constants.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrsll1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_vrsll1);
		getEditRatio(0.6638899F, 0.5483664759635456);

	}


	/**
	 * Takes no input and returns the same label string on every call.
	 */
	public static String getEditLabel() {
		return "xnweoulb";
	}


	public static double getEditRatio(float width, double url) {
		return 0.1587661798461032;
	}



}
