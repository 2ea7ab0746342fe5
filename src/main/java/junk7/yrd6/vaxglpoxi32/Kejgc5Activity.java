/*
 * Displays one layout screen; onCreate only sets the content view and calls none of the static
 * helpers, two of which have empty bodies while describeValue returns a fixed string.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kejgc5Activity extends Activity {

    
    public static void notifyChange(float source, int seed) {
    }

    
    public static void refresh(boolean amount) {
    }

    
    public static String describeValue(long bias) {
        return "cqut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_kejgc5);
    }
}
