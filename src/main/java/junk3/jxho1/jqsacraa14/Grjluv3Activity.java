/*
 * Calls resolveName with a code, fallback and flag before inflating the layout; the returned
 * string is dropped, and resolveName and buildRoute both return constants independent of their
 * arguments.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grjluv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveName(-2779347825181119668L, "rvhskpdc", true);
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_grjluv3);
	}

	public static void centerOn(String loc, float zoom) {
	}

	public static String resolveName(long code, String fallback, boolean upper) {
		return "unuiv";
	}

	public static String buildRoute(String start, long ts, long salt, String suffix) {
		return "sdqyfo";
	}
}
