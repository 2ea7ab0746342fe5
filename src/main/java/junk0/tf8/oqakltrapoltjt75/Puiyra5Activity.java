/*
 * Sets one fixed layout first and only then calls a progress setter. Because that setter's body is
 * empty, running it after the layout changes nothing.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puiyra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_puiyra5);
        setProgress(0.5189227f, -1631655868);
    }

    public static void setProgress(float baseline, int size) {
        /* no-op */
    }
}
