/*
 * Calls appendNote with literal tags and floats before setting its layout; appendNote and
 * flushNotes have empty bodies, so no notes are kept, and countLines returns one constant.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mujvftcqw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appendNote("dyfi", 0.73984873F, 0.2529254F, "wfkiru");
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_mujvftcqw2);
	}

	public static void appendNote(String tag, float pct, float offset, String base) {
	}

	public static int countLines(boolean withHeader, double avg) {
		return -1100791066;
	}

	public static void flushNotes(boolean force) {
	}
}
