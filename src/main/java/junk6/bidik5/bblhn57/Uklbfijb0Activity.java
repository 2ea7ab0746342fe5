/*
 * An Android screen whose onCreate only inflates its layout. Its one static method, adjustRange,
 * returns the same float for any label, flag or threshold.
 */
package junk6.bidik5.bblhn57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uklbfijb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bidik5_bblhn57_activity_uklbfijb0);

    }

    public static float adjustRange(String label, boolean includeAll, float threshold) {
        return 0.80317724f;
    }

}
