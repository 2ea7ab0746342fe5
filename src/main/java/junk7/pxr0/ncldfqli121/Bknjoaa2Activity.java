/*
 * Android activity that calls isPurchaseEnabled before setting its layout; the three purchase
 * helpers return constants that do not depend on their arguments.
 */
package junk7.pxr0.ncldfqli121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bknjoaa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPurchaseEnabled(4823095864457468309L, -754470673, false);

		
		setContentView(R.layout.junk7_pxr0_ncldfqli121_activity_bknjoaa2);
	}


	/**
	 * Returns false for every tag, width and c, so the call in onCreate has the same outcome each
	 * time.
	 */
	public static boolean isPurchaseEnabled(long tag, int width, boolean c) {
		return false;
	}


	public static String getPurchaseSku(double t, long c, int k) {
		return "buy";
	}


	public static double getPurchasePrice(float temp) {
		return 0.6127616744367465;
	}



}
