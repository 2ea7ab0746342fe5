/*
 * Requests a schedule interval in onCreate, drops it and sets the layout.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itsww7Activity extends Activity {


    /**
     * Yields the same negative value whether enabled is true or false and for any limit.
     */
    public static long scheduleInterval(boolean enabled, double limit) {
        return -8598042160520079913L;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scheduleInterval(true, 0.22811449675912887);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_itsww7);
	}
}
