/*
 * Inflates its layout, then calls buildFilename and drops the string; buildFilename and fileSuffix
 * return fixed strings whatever focus, iso, shutter, aperture or base they get, and releaseShutter
 * is empty.
 */
package junk3.jxho1.jqsacraa14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wchwipgbv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxho1_jqsacraa14_activity_wchwipgbv1);
		buildFilename(0.18846947F, -927107456, 1685728876, 0.5031019F);
	}

	public static String buildFilename(float focus, int iso, int shutter, float aperture) {
		return "ufxwav";
	}

	public static String fileSuffix(String base) {
		return "ubja";
	}

	public static void releaseShutter() {
	}
}
