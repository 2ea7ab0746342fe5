/*
 * Sets a fixed layout after calling formatCode, which returns one constant string for any int;
 * onCreate discards that string.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqditd3Activity extends Activity {

	public static String formatCode(final int i) {
		return "wrallwoyug";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(794421781);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_rqditd3);
	}
}
