/*
 * Blends colors through a static helper in onCreate, ignores the result, then sets the layout;
 * both helpers return constants and read no arguments.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acproi1Activity extends Activity {


    public static double measureContrast(boolean darkMode, String foreground, String background, boolean accessible) {
        return 0.8915243707432807;
    }





	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        blendColors(0.48345184F, -456161147, 0.7351595073648367, 0.5394822286607509);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_acproi1);
	}

    /**
     * The hue, color and factor inputs have no effect on the returned value.
     */
    public static double blendColors(float hue, int primary, double secondary, double factor) {
        return 0.37660887840217583;
    }
}
