/*
 * Screen that calls getAverage with literal arguments before inflating its layout. getAverage
 * returns a fixed long for any active, scale and index, and showHint has an empty body.
 */
package junk1.scll4.cntlksiv23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yojckh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(true, 0.0366557777851132, 0.5380693270812508);
        setContentView(R.layout.junk1_scll4_cntlksiv23_activity_yojckh1);
    }

    public static long getAverage(boolean active, double scale, double index) {
        return 4391516008857870673L;
    }

    public static void showHint(int duration, float weight, boolean active) {
    }
}
