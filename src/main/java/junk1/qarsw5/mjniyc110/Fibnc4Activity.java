/*
 * Screen that calls getLabel, which returns a fixed string, then inflates its layout; the string
 * is not stored.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fibnc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_fibnc4);
    }

    public static String getLabel() {
        return "qbrbptp";
    }
}
