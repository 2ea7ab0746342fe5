/*
 * Sets a fixed layout after calling tallyScore, which ignores both strings and both numbers and
 * returns one constant int that onCreate discards.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Veshgk4Activity extends Activity {

	public static int tallyScore(final String s, final double d, final String s1, final int i) {
		return 1087767806;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tallyScore("sjoox", 0.4885391707667317D, "vgdwyhd", -1124512588);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_veshgk4);
	}
}
