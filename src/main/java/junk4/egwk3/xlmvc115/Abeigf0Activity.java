/*
 * Shows one screen. onCreate runs the base setup, calls tagFor, then inflates its layout. Every
 * static helper returns a fixed value and ignores its arguments, so the order of calls does not
 * matter.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abeigf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and tagFor reads no state.
        tagFor(-3311779264229428928l, 0.956097701409052d);

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_abeigf0);
    }
    public static String nameFor(boolean flag) {
        return "xulvmtt";
    }
    public static String tagFor(long period, double shift) {
        return "nbox";
    }
    public static long computeTimestamp(String name, double shift, double period) {
        return -4893512826008838423l;
    }
    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
