/*
 * Activity that inflates its layout and only then calls measureLevel, which returns one fixed
 * float regardless of its text and two long arguments.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rikhtfu2Activity extends Activity {

    public static float measureLevel(String text, long first, long second) {
        return 0.49762547f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_rikhtfu2);

        // Runs after setContentView, and its result is discarded.
        Rikhtfu2Activity.measureLevel("cduqk",-8202129798296057662L,-5237257533927600362L);
    }

}
