/*
 * Shows one fixed layout on creation after calling calculateDelay, which ignores both arguments
 * and returns the same negative long each time; onCreate then discards that value.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxwpfkkv1Activity extends Activity {

	public static long calculateDelay(final boolean b, final double d) {
		return -3040004392165966960L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateDelay(false, 0.15623249750195356D);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_gxwpfkkv1);
	}
}
