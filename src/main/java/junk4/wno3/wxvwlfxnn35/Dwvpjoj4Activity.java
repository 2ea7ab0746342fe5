/*
 * Android screen that sets its layout first and then calls computeCount, the reverse of the order
 * the other screens here use; every helper returns a fixed value.
 */
package junk4.wno3.wxvwlfxnn35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwvpjoj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wno3_wxvwlfxnn35_activity_dwvpjoj4);
        // This runs after setContentView, but its result is discarded, so the order does not
        // change the screen.
        computeCount(0.13247317f, 8473206851791361403L, 5297405713790697584L, false);
    }

    public static int computeCount(float delta, long flags, long level, boolean score) {
        return -741930682;
    }

    public static int getOffset(long flags) {
        return -1936451223;
    }

    public static float getWeight() {
        return 0.48937017f;
    }

    public static float getAlpha(long flags, float ratio) {
        return 0.77095664f;
    }
}
