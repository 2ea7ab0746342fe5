/*
 * Inflates this activity's layout in onCreate; startRound has an empty body, so calling it changes
 * nothing.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlrtkvq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_mlrtkvq0);
	}

	public static void startRound() {
	}
}
