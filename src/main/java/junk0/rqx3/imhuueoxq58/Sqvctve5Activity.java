/*
 * Records nothing: recordSample has an empty body, so the call in onCreate before the layout is
 * set leaves no state behind, and checkThreshold answers false for any value.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Sqvctve5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(756280057, -8735109523701075292L, 0.8156800088365117);
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_sqvctve5);
	}
	public static void recordSample(int index, long time, double value) {
	}
	public static boolean checkThreshold(float value) {
		return false;
	}
}
