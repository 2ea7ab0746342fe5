/*
 * Screen that calls isHighlighted with a literal delta and false, then inflates its layout;
 * isHighlighted returns true even when active is false.
 */
package junk1.scll4.cntlksiv23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfyqht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHighlighted(1929785693, false);
        setContentView(R.layout.junk1_scll4_cntlksiv23_activity_kfyqht4);
    }

    public static boolean isHighlighted(int delta, boolean active) {
        return true;
    }
}
