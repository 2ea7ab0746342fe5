/*
 * Shows the activity's layout after a call to convertToCount whose result is dropped;
 * convertToCount and toMillis each return one fixed number whatever value they receive.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Lesmubjub0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertToCount(-363661046619952482L);
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_lesmubjub0);
	}
	public static int convertToCount(long value) {
		return 1690238930;
	}
	public static long toMillis(float seconds) {
		return -420981431612967840L;
	}
}
