/*
 * Calls isPlaying, ignores its result, then inflates its layout; the helpers return constants
 * rather than reading any playback state.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaokukpou4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPlaying();
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_kaokukpou4);
	}

	public static boolean isPlaying() {
		return false;
	}

	public static float scaleGain(float g) {
		return 0.1404692F;
	}

	public static long seekPosition(long l) {
		return 4972999255917469543L;
	}

	/**
	 * Returns true for every total and current, even when current exceeds total.
	 */
	public static boolean canSkip(long total, int current) {
		return true;
	}

	public static int volumeIndex(boolean focused) {
		return -1477571319;
	}
}
