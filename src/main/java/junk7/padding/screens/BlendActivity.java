/*
 * An activity that inflates its layout and afterwards calls blend, whose float result goes unread.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_oiboy4);
        blend(0.4864573F, 0.16457629F, 1537177966680466364L, 1083021607);
    }

    /**
     * Returns one constant whatever the two floats, seed and count are.
     */
    public static float blend(float first, float second, long seed, int count) {
        return 0.12845236F;
    }
}
