/*
 * Sets up an activity that calls packId before inflating one fixed layout. blendFactor, packId and
 * roundCount each return a hard-coded number and never read their parameters, so calls have no
 * effect on any state.
 */
package junk4.judv0.ysoxwamtnlslwg68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thdfl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packId(0.8228511851784842D, "qkrm", "vonosbl", -4680529652086288223L);
		setContentView(R.layout.junk4_judv0_ysoxwamtnlslwg68_activity_thdfl1);

	}  
	public static float blendFactor(long value, float first, float second, float third) {
		return 0.8883853F;
	}
	public static long packId(double value, String first, String second, long seed) {
		return 7238959651303968512L;
	}
	public static int roundCount(long value, double ratio, float weight) {
		return 410886965;
	}
}
