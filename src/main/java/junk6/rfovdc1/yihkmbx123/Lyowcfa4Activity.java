/*
 * Picks a weight in onCreate, ignores it, and sets the layout.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lyowcfa4Activity extends Activity {


    /**
     * Returns a single constant; neither the flags nor the offset influence it.
     */
    public static float pickWeight(boolean randomize, boolean locked, int offset) {
        return 0.54107565F;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        pickWeight(false, false, -89648729);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_lyowcfa4);
	}
}
