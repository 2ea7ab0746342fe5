/*
 * Inflates a fixed layout on creation and then calls applyOptions. Its body is empty, so the call
 * after setContentView changes neither the view nor any state.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scnjhsxef0Activity extends Activity {

	public static void applyOptions(final boolean b, final float f, final boolean b1) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_scnjhsxef0);
		applyOptions(true, 0.26588982f, false);
	}
}
