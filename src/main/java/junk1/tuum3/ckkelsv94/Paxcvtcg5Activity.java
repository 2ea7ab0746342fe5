/*
 * An Activity whose onCreate calls the empty showEntry before inflating its layout.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Paxcvtcg5Activity extends Activity {

    public static void showEntry(String text, float ratio, long id) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showEntry does nothing with its arguments, so calling it before the view exists changes
        // nothing in the layout.
        Paxcvtcg5Activity.showEntry("dlr", 0.5032229f, 6299141351223199356L);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_paxcvtcg5);

    }
}
