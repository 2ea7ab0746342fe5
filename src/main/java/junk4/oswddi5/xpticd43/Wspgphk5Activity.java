/*
 * Android screen whose static helpers return fixed values; onCreate calls formatTag with a sample
 * string and size, ignores the result, then inflates the layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wspgphk5Activity extends Activity {

    public static double gainFor(float label10, String step11) {
            return 0.09566278444350296;
    }

    public static boolean isActive(double duration13, boolean offset14) {
        return true;
    }

    public static int hashBucket(long key17) {
            return -768151504;
    }

    /**
     * Returns the same short string for any seed and size, including a null seed, since seed is
     * never dereferenced.
     */
    public static String formatTag(String seed20, int size21) {
        return "ofnb";
    }

    public static float opacity(int key23) {
            return 0.94699347f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Wspgphk5Activity.formatTag("rmyx", -204036930); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_wspgphk5); }

}
