/*
 * Calls describeConditions with literal arguments, drops the string, then inflates its layout;
 * each helper returns a constant that ignores region, sample, night and scale.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nibawbxf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeConditions("unbyu", -415722836, true, 0.28901794656180724);
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_nibawbxf5);
	}

	public static String describeConditions(String region, int sample, boolean night, double scale) {
		return "cqxyqysj";
	}

	public static String forecastFor(String region, long boost) {
		return "xkcxrme";
	}

	/**
	 * Returns false for every region and threshold, even a null region, since neither is read.
	 */
	public static boolean isStormy(String region, float threshold) {
		return false;
	}

	public static float rainChance(int area) {
		return 0.27764255F;
	}

	public static double baseTemperature() {
		return 0.3295654958766402;
	}
}
