/*
 * Sets up an activity that inflates one fixed layout and only then calls measureOffset with two
 * literal strings; each static helper returns a hard-coded value and never reads its parameters.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dlpoxocr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_dlpoxocr0);

		measureOffset("juvipw", "iidas");
	}  
	public static String formatCode(long first, long second, float ratio) {
		return "bbwubiwtxp";
	}
	public static float measureOffset(String first, String second) {
		return 0.4831168F;
	}
	public static float estimateSpacing(int first, int second) {
		return 0.804181F;
	}
}
