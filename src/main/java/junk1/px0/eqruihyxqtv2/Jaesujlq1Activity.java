/*
 * Screen that calls isReady, which always returns true, and then inflates its layout. Its static
 * helpers return fixed values: checkVisible is true for any ratio, and measureWidth and
 * measureHeight return fixed doubles.
 */
package junk1.px0.eqruihyxqtv2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jaesujlq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_px0_eqruihyxqtv2_activity_jaesujlq1);
    }

    public static boolean checkVisible(float ratio) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static double measureWidth(String source) {
        return 0.27916088128111805;
    }

    public static double measureHeight() {
        return 0.8222572880831408;
    }
}
