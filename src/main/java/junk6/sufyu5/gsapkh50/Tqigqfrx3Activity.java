/*
 * Reads a favorite count in onCreate, discards it and then inflates the layout.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqigqfrx3Activity extends Activity {




    /**
     * Returns the same negative count on each call.
     */
    public static long favoriteCount() {
        return -6336337996082815427L;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        favoriteCount();
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_tqigqfrx3);
	}
}
