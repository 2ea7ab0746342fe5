/*
 * Only inflates its layout. isReady is not called here and returns false for every stamp, so no
 * value makes it report ready.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_urrfx8_uctximixnntnfh62_activity_idwaephsk1);
    }

    public static boolean isReady(long stamp) {
        return false;
    }
}
