/*
 * Calls buildTitle, drops the constant string it returns, then shows the activity's layout;
 * computeDeadline and formatCode likewise return constants that ignore their arguments.
 */
package junk0.oxdes1.yfkjcm48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Qjllsydkb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle();
		setContentView(R.layout.junk0_oxdes1_yfkjcm48_activity_qjllsydkb0);
	}
	public static String buildTitle() {
		return "mthxpfmvqg";
	}
	public static long computeDeadline(boolean urgent, int days) {
		return 5193924714470460741L;
	}
	public static String formatCode(int code) {
		return "gdphordufx";
	}
}
