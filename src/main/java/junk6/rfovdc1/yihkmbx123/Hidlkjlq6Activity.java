/*
 * Runs prepareLocale before inflating the layout in onCreate; that method has an empty body, so it
 * reads and changes no locale state.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hidlkjlq6Activity extends Activity {


    public static void prepareLocale() {
    }



    /**
     * Returns one value whatever the endpoints or easing flag.
     */
    public static float interpolateSize(float from, float to, boolean easing) {
        return 0.7636282F;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        prepareLocale();
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_hidlkjlq6);
	}
}
