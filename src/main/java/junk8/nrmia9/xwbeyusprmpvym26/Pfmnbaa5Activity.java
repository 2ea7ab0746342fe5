/*
 * Activity that runs resetState, a static method with an empty body, before inflating its layout,
 * so creation only sets the content view.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfmnbaa5Activity extends Activity {

    public static void resetState() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pfmnbaa5Activity.resetState();
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_pfmnbaa5);
    }

}
