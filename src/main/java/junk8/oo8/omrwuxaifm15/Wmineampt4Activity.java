/*
 * Activity that calls hasReview, which always returns true, before inflating its layout; the
 * result plays no part in what is shown.
 */
package junk8.oo8.omrwuxaifm15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmineampt4Activity extends Activity {

    public static boolean hasReview() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wmineampt4Activity.hasReview();
        setContentView(R.layout.junk8_oo8_omrwuxaifm15_activity_wmineampt4);
    }

}
