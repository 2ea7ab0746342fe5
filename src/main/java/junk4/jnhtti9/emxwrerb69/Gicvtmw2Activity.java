/*
 * Sets up an activity that only inflates one fixed layout; its two static helpers, which onCreate
 * does not call, return a hard-coded long and string.
 */
package junk4.jnhtti9.emxwrerb69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gicvtmw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jnhtti9_emxwrerb69_activity_gicvtmw2);

	}  
	public static long sumWeights(float first, float second, float third, float fourth) {
		return 3485825749950944924L;
	}
	public static String readTitle() {
		return "xouqvjcd";
	}
}
