/*
 * Screen that calls getLimit with a literal float, then inflates its layout; getLimit returns the
 * same negative int for any baseline.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpbxii3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.63714325F);
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_rpbxii3);
    }

    public static int getLimit(float baseline) {
        return -1066799893;
    }
}
