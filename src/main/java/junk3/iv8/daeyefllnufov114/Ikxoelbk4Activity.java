/*
 * Calls hashCredentials with literal floats and a salt string, drops the long, then inflates the
 * layout.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikxoelbk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashCredentials(0.7736721F, 0.93184304F, "geieb", 0.645342F);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_ikxoelbk4);
	}

	public static long tokenFor(String s) {
		return 8150113318070900986L;
	}

	/**
	 * No hashing happens: the same long comes back for every a, b, salt and w, including a null
	 * salt.
	 */
	public static long hashCredentials(float a, float b, String salt, float w) {
		return 6718741871489227534L;
	}

	/**
	 * Reports false for every tries value, including zero and negatives.
	 */
	public static boolean isLocked(int tries) {
		return false;
	}

	public static int countAttempts(float noise, long seed, boolean flag) {
		return 284803457;
	}
}
