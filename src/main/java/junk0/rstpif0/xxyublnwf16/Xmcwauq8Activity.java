/*
 * Sets the layout on creation without calling any helper. Each helper returns a constant:
 * matchesTag is true even for null or differing tags, and composeMessage and measureLevel ignore
 * their text, time and flag arguments.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Xmcwauq8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_xmcwauq8);
	}
	public static int countSamples(float value, double factor, long limit) {
		return 763289731;
	}
	public static long fetchTimestamp() {
		// Returns the same fixed long on every call, not the current time.
		return 7595388161902688807L;
	}
	public static float measureLevel(long time, String name, boolean flag) {
		return 0.45987892F;
	}
	public static boolean matchesTag(long id, String tag, String other) {
		return true;
	}
	public static String composeMessage(String text, long time, double value) {
		return "pbhmqwyfjg";
	}
}
