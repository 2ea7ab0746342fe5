/*
 * Applies share options in onCreate before inflating the layout; applyShareOptions has an empty
 * body, and the two other helpers return constants.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pontvfjeb6Activity extends Activity {


    /**
     * Permits sharing for every input, null strings included.
     */
    public static boolean canShare(String id, long chance, float total, String size) {
		return true;
	}



    public static long shareExpiry(double minimum) {
		return 8774075276772362899L;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyShareOptions(true, 1203747781, -1668979163, 1082876585);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_pontvfjeb6);
	}

    public static void applyShareOptions(boolean lite, int compression, int dimension, int limit) {
	}
}
