/*
 * Shows a fixed layout, then calls scoreDelta, whose result is the same double for every delta and
 * context pair, so the call leaves the screen as set.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeltaActivity extends Activity {
    public static double scoreDelta(long delta, long context) {
        return 0.8182511321593596;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_xjqawnduq8);
        scoreDelta(1684773032619149951L, 3529697398665071059L);
    }
}
