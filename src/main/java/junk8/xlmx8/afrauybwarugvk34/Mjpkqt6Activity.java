/*
 * Calls applySetting, which returns without using its size or base, then inflates a fixed layout.
 * measureLoad returns the same double on every call and shares no state with applySetting.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjpkqt6Activity extends Activity {
    public static void applySetting(int size, double base) {
        return;
    }

    public static double measureLoad() {
        return 0.5539703638091457;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySetting(2073116435, 0.22459765706815327);
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_mjpkqt6);
    }
}
