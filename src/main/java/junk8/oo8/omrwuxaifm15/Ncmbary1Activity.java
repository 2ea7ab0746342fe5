/*
 * Activity that calls buildKey before inflating its layout; buildKey returns one fixed string for
 * any number and pair of flags, and the returned key is not kept.
 */
package junk8.oo8.omrwuxaifm15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncmbary1Activity extends Activity {

    public static String buildKey(int number, boolean first, boolean second) {
        return "ydpv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ncmbary1Activity.buildKey(1119752655,false,false);
        setContentView(R.layout.junk8_oo8_omrwuxaifm15_activity_ncmbary1);
    }

}
