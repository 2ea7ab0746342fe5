/*
 * Shows one screen; onCreate first calls hashInputs, whose result is a fixed int that does not
 * depend on a, b or c, then sets the layout.
 */
package junk3.gscf5.klqoukloqnqji1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfkodr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashInputs(0.0838322260252995, 0.9973194F, -9120211133355334895L);
		setContentView(R.layout.junk3_gscf5_klqoukloqnqji1_activity_vfkodr1);
	}

	/**
	 * Returns false for any inputs.
	 */
	public static boolean isReady(int seed, float jitter, boolean ok) {
		return false;
	}

	public static int hashInputs(double a, float b, long c) {
		return -671325546;
	}
}
