/*
 * Displays one layout screen; onCreate calls describeRate and drops its result before setting the
 * content view.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnnbikpj4Activity extends Activity {

    
    public static float offsetFor(int score) {
        return 0.0052978396f;
    }

    
    public static long deriveSeed(double score, boolean margin, float origin) {
        return 3348461524082967148L;
    }

    
    /**
     * Returns the same string for every scale.
     */
    public static String describeRate(double scale) {
        return "vjsx";
    }

    
    /**
     * None of input, scale or tag is read; the result is one fixed string.
     */
    public static String formatEntry(boolean input, int scale, String tag) {
        return "hfinnya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRate(0.7226221469025308);
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_gnnbikpj4);
    }
}
