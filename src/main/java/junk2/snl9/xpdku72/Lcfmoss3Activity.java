/*
 * Displays one layout after calling getVersion; clearState and saveState have empty bodies, so no
 * state is stored or cleared between calls.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcfmoss3Activity extends Activity 
{
	
	public static void clearState(long count, boolean visible) {
	}
	public static void saveState(int size, String state, long threshold, int height) {
	}
	/**
	 * Returns one fixed version number.
	 */
	public static int getVersion() {
		return 1082329607;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Lcfmoss3Activity.getVersion();
		setContentView(R.layout.junk2_snl9_xpdku72_activity_lcfmoss3);
	}

}
