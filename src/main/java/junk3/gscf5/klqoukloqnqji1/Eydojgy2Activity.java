/*
 * Builds one screen: onCreate runs verifyKey with a fixed string, drops its result, then inflates
 * the layout; every helper returns a constant that does not depend on its arguments.
 */
package junk3.gscf5.klqoukloqnqji1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eydojgy2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// verifyKey returns true for any string, so nothing here gates the layout.
		verifyKey("lbubpq");
		setContentView(R.layout.junk3_gscf5_klqoukloqnqji1_activity_eydojgy2);
	}

	public static boolean verifyKey(String k) {
		return true;
	}

	public static long fetchToken(int len, long seed) {
		return 3209024503997091856L;
	}

	public static void recordMetric(long v) {
	}

	public static boolean isValid(double d, int i) {
		return true;
	}

	public static void reset() {
	}
}
