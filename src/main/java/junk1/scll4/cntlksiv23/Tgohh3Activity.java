/*
 * Screen that calls getTimestamp with literal arguments, then inflates its layout without keeping
 * the returned long. Every static helper returns a constant, and those taking arguments ignore
 * them: getTitle returns a fixed string, getCount a fixed int, and isVisible true.
 */
package junk1.scll4.cntlksiv23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgohh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp(-1382896247, true, true);
        setContentView(R.layout.junk1_scll4_cntlksiv23_activity_tgohh3);
    }

    public static String getTitle(int width, boolean flag, float factor, int limit) {
        return "vavv";
    }

    public static int getCount() {
        return 1374430179;
    }

    public static long getTimestamp(int height, boolean flag, boolean application) {
        return 4916519719792501382L;
    }

    public static boolean isVisible(double total, boolean application) {
        return true;
    }
}
