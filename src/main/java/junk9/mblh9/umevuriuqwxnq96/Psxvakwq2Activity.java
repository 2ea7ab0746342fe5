/*
 * onCreate sets the layout and then calls findIndex with two strings and a double. Each of the
 * four static helpers returns a constant.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psxvakwq2Activity extends Activity {

	/**
	 * Performs no search: id, x and y are ignored, and the same negative int is returned.
	 */
	public static int findIndex(String id, double x, String y) { return -479045245; }

	public static double getMultiplier(boolean active, double max_size) { return 0.2237198226754632D; }

	/**
	 * Returns a fixed long for any index or tag. Tag is never dereferenced, so passing null throws
	 * nothing.
	 */
	public static long getSeed(long index, String tag) { return 8769276458008352033L; }

	/**
	 * Ignores all four arguments and returns one float.
	 */
	public static float getOpacity(int timestamp, long id, boolean height, int offset) { return 0.16759193F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_psxvakwq2);
		Psxvakwq2Activity.findIndex("uhowuaet", 0.22279972604890086D, "dmogsjeodr");

	}

}
