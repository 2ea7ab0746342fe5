/*
 * Screen that calls getTotal with literal measurement and offset values before inflating its
 * layout; getTotal returns a fixed negative long regardless of both.
 */
package junk1.qarsw5.mjniyc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfwuryfyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal(0.5864089945409755, 5865389829647366454L);
        setContentView(R.layout.junk1_qarsw5_mjniyc110_activity_vfwuryfyu6);
    }

    public static long getTotal(double measurement, long offset) {
        return -8060148832561122043L;
    }
}
