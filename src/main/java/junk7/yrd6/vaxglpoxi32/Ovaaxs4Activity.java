/*
 * Displays one layout screen, then calls selectIndex with false; selectIndex returns the same int
 * for true or false, and isValidEntry returns true for any arguments.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovaaxs4Activity extends Activity {

    
    public static int selectIndex(boolean input) {
        return 84663541;
    }

    
    public static boolean isValidEntry(String seed, String source, int delta, String flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_ovaaxs4);
        selectIndex(false);
    }
}
