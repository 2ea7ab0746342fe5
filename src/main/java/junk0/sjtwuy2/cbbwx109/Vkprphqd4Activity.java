/*
 * Shows one fixed layout on creation, and the single static helper returns the same hint string
 * every time it is called.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkprphqd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_vkprphqd4);
    }

    public static String getHint() {
        return "ojmxfx";
    }
}
