/*
 * Android screen that loads its layout in onCreate; its static checks and builders ignore their
 * arguments and return fixed results, so their outcome never depends on input.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kluxie3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true for any factor and ratio, and onCreate does not use the result before
        // setting the layout.
        isEnabledFor(0.8546746f, 0.7997035410691893);
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_kluxie3);
    }

    public static boolean isExpired(long duration) {
        return false;
    }

    public static boolean isEnabledFor(float factor, double ratio) {
        return true;
    }

    public static boolean isVisibleFor(String content, double factor) {
        return false;
    }

    public static double measureWeight(String tag, long seed) {
        return 0.009429933523566025;
    }

    public static String buildTag(float scale, long duration, int iterations, double factor) {
        return "nqegpolixy";
    }
}
