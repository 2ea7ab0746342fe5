/*
 * Android screen that loads its layout in onCreate; isSelected always returns true and the count
 * helpers return fixed ints.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkhuunay5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(true);
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_vkhuunay5);
    }

    public static boolean isSelected(boolean score) {
        return true;
    }

    public static int getPriority() {
        return 2084982087;
    }

    /**
     * The text is never read, so a null or empty string yields the same count.
     */
    public static int countItems(String text, boolean score) {
        return 1061252546;
    }
}
