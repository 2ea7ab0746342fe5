/*
 * Activity that calls baseOffset and then inflates its layout; baseOffset and weightFor each
 * return a fixed number, and weightFor ignores its factor and count.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hrqqtpncj0Activity extends Activity {

    public static double weightFor(float factor, int count) {
        return 0.8164620741209124d;
    }

    public static float baseOffset() {
        return 0.5265673f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hrqqtpncj0Activity.baseOffset();
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_hrqqtpncj0);
    }

}
