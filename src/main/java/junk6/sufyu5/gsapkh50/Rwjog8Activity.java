/*
 * Computes a crop ratio in onCreate, drops it and sets the layout; applyCropMode does nothing and
 * the remaining helpers return constants.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwjog8Activity extends Activity {


    public static void applyCropMode(int mode) {
	}




    /**
     * The limit is ignored, so the returned ratio does not depend on it.
     */
    public static double cropRatio(double limit) {
		return 0.6249175790186221;
	}






    public static long cropSeed(boolean normal, int size) {
		return 970331827132845568L;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        cropRatio(0.5185526166228358);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_rwjog8);
	}


    public static boolean hasCropBounds() {
        return true;
    }
}
