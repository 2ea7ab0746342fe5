/*
 * Inflates the layout first and only then computes a zoom anchor, whose result is ignored.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovyhhloa4Activity extends Activity {


    /**
     * Returns a constant; the priority, focus coordinates and centering flag are not read.
     */
    public static long zoomAnchor(int priority, long focusX, long focusY, boolean centered) {
		return 2844967492856637161L;
	}


    public static long viewportOffset(long initial, int gap, long speed) {
		return -1918954550785397926L;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_ovyhhloa4);
		zoomAnchor(-1223256966, -6151406836832358024L, -3910620760118761771L, false);
	}
}
