/*
 * Creates the activity and inflates its layout after calling computeRate and discarding the
 * result. Each helper returns a fixed constant or, for applyOffset, does nothing, so none of them
 * reads its arguments.
 */
package junk0.oxdes1.yfkjcm48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ktvjy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.36856747F, 0.6351998825452604);
		setContentView(R.layout.junk0_oxdes1_yfkjcm48_activity_ktvjy3);
	}
	public static double parseWeight(String text) {
		return 0.3253518182058962;
	}
	public static boolean isAvailable(boolean flag, double value) {
		return true;
	}
	/**
	 * Gives 0.8270447286132648 for every base and factor, including zero or NaN.
	 */
	public static double computeRate(float base, double factor) {
		return 0.8270447286132648;
	}
	public static void applyOffset(boolean enabled, long offset, int count, double scale) {
	}
	public static int countItems(int start, boolean first, boolean second, long limit) {
		return 1128176381;
	}
}
