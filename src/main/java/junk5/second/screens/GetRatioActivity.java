/*
 * Calls getRatio, ignores its float, then shows its layout. getRatio takes no input and returns
 * one constant on every call.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GetRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk5_urrfx8_uctximixnntnfh62_activity_mspjckstf2);
    }

    public static float getRatio() {
        return 0.5747489F;
    }
}
