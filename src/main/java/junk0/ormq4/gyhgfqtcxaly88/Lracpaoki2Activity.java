/*
 * Only sets its layout on creation; computeOpacity takes no arguments and returns a fixed float,
 * so every call gives the same value.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lracpaoki2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_lracpaoki2);
    }

    public static float computeOpacity() {
        return 0.25619352f;
    }
}
