/*
 * Shows one screen by running the base setup and then setting a layout; fixedStamp returns one
 * constant for any stamp.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_kfcuh5);
    }

    public static long fixedStamp(long stamp) {
        return -698458749233890549L;
    }
}
