/*
 * Shows a fixed layout on creation and offers a static method that returns one constant int.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpmgcgqxr2Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_dpmgcgqxr2);
        // Its result is discarded, so this call leaves the screen unchanged.
        fixedSeed();
    }
    public static int fixedSeed() {
        return -286952185;
    }
}
