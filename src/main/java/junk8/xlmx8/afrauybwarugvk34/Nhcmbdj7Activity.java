/*
 * Inflates a fixed layout after calling countItems, which returns one fixed negative int for any
 * seed, so the result does not depend on the value passed.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhcmbdj7Activity extends Activity {
    public static int countItems(long seed) {
        return -977194019;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(8038519557875863190L);
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_nhcmbdj7);
    }
}
