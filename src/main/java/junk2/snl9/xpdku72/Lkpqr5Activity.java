/*
 * Displays one layout and then calls getRatio, after setContentView rather than before; each of
 * the three helpers returns a constant and ignores its arguments.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkpqr5Activity extends Activity 
{
	
	public static double getRatio(int index, long delay, int offset) {
		return 0.7720421137867788;
	}
	public static int getIndex(long gain, float offset) {
		return 488727510;
	}
	public static float getScore() {
		return 0.68842363F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_snl9_xpdku72_activity_lkpqr5);
        getRatio(1808002433, 4957935096787525355L, -295292217);
	}

}
