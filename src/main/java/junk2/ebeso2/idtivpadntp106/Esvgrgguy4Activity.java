/*
 * Shows one fixed layout on creation after calling measureCount and ignoring its constant result.
 * prepareState has an empty body, so neither helper touches any state.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esvgrgguy4Activity extends Activity {

	public static int measureCount(final long l) {
		return -1147817141;
	}

	public static void prepareState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureCount(1267118336663802431L);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_esvgrgguy4);
	}
}
