/*
 * Android screen that loads a fixed layout on creation, after calling a helper that returns a
 * constant scale factor which onCreate does not keep.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwbjfqabk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_dwbjfqabk0);
    }

    public static float getScaleFactor() {
        return 0.80906713f;
    }
}
