/*
 * Screen that passes literal ratio, total and count values to getStep before inflating its layout;
 * getStep ignores them and returns a fixed int.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snpaoqmu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStep(0.7140464551403956, 3470866348276693116L, -1349736405);
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_snpaoqmu2);
    }

    public static int getStep(double ratio, long total, int count) {
        return 93544728;
    }
}
