/*
 * Shows one screen after calling applyPreference, whose body is empty, so onCreate's only visible
 * effect is inflating its layout; calculateLimit returns one fixed int for all inputs.
 */
package junk3.gscf5.klqoukloqnqji1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nstocr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPreference(0.78836584F, 148897556, 8151297913793685092L);
		setContentView(R.layout.junk3_gscf5_klqoukloqnqji1_activity_nstocr0);
	}

	public static void applyPreference(float pref, int depth, long salt) {
	}

	public static int calculateLimit(int n, double mod) {
		return -1341771562;
	}
}
