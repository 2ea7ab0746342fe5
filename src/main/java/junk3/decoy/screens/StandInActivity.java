/*
 * Shows one screen; here the layout is set before the call to fixedLabel, which returns one
 * constant string whatever its four arguments are.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StandInActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_vxhdd4);
        fixedLabel("ecs", 1390557443, 0.8302481447184178, -1458405000);
    }

    public static String fixedLabel(String text, int count, double factor, int otherCount) {
        return "dokns";
    }
}
