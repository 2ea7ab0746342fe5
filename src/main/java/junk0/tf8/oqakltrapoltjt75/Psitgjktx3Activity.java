/*
 * Reads a default value without keeping it, then shows one fixed layout. The getter always returns
 * the same double.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psitgjktx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultValue();
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_psitgjktx3);
    }

    public static double getDefaultValue() {
        return 0.3518802633375029;
    }
}
