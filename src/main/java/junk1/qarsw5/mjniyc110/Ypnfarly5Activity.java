/*
 * Screen that calls getTag with a literal weight, then inflates its layout; getTag returns the
 * same fixed string for any weight.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypnfarly5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.47837192F);
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_ypnfarly5);
    }

    public static String getTag(float weight) {
        return "sxklla";
    }
}
