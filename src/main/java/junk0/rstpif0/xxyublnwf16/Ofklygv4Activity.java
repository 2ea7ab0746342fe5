/*
 * Calls recordEvent, whose body is empty, then sets the layout, so creation leaves no recorded
 * state. The helpers return constants: parseStamp ignores its text, shouldRetry is false for any
 * attempt count, and lookupIndex gives a negative index regardless of key.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ofklygv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(-5541358568032800996L, -6722589126259562958L, 0.5415195884760854, -7913124951404553336L);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_ofklygv4);
	}
	public static long parseStamp(String text) {
		return -8040159896484945189L;
	}
	public static void recordEvent(long first, long second, double value, long third) {
	}
	public static boolean shouldRetry(long delay, boolean flag, int attempts) {
		return false;
	}
	public static String formatRange(float min, float max) {
		return "ghm";
	}
	public static int lookupIndex(String key, int start) {
		return -543970019;
	}
}
