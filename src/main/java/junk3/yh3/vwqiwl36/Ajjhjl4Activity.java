/*
 * Displays one screen from its layout resource after calling computeDeadline, which returns the
 * same long for every combination of arguments.
 */
package junk3.yh3.vwqiwl36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajjhjl4Activity extends Activity  {

	public static long computeDeadline(boolean u, long g, int q, boolean i) {
		long m = -1971768679480187633L;return m;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the super.onCreate call.
		super.onCreate(savedInstanceState);computeDeadline(false, 8893983930916977648L, 403437866, true);setContentView(R.layout.junk3_yh3_vwqiwl36_activity_ajjhjl4);	}

}
