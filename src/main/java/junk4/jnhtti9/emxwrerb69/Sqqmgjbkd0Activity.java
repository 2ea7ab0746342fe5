/*
 * Sets up an activity that calls loadCaption before inflating one fixed layout; loadCaption and
 * the other two helpers each return a constant, so their arguments never affect the result.
 */
package junk4.jnhtti9.emxwrerb69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqqmgjbkd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCaption();
		setContentView(R.layout.junk4_jnhtti9_emxwrerb69_activity_sqqmgjbkd0);

	}  
	public static float averageLevel(long value, boolean flag) {
		return 0.09131825F;
	}
	public static String loadCaption() {
		return "jwfyytp";
	}
	public static int countRetries(int limit) {
		return 1459338002;
	}
}
