/*
 * Android activity that calls showHelp before inflating its layout; isHelpVisible returns false
 * for any b and d, including a null d.
 */
package junk7.pw9.bmtxhwms67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xkunmbfg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showHelp();

		
		setContentView(R.layout.junk7_pw9_bmtxhwms67_activity_xkunmbfg3);
	}


	public static void showHelp() {
		
	}


	public static boolean isHelpVisible(double b, String d) {
		return false;
	}



}
