/*
 * onCreate calls getSlot with fixed arguments and then inflates the layout.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpgmwelit1Activity extends Activity {

	/**
	 * Returns one constant. Key is never read, so a null key raises no exception.
	 */
	public static int getSlot(float height, String key, int width) { return 1556505103; }

	/**
	 * Returns a fixed negative int.
	 */
	public static int getLevel() { return -2088476297; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vpgmwelit1Activity.getSlot(0.74566215F, "dgmfl", -607750380);
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_vpgmwelit1);

	}

}
