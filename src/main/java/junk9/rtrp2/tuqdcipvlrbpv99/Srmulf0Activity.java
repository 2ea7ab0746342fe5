/*
 * Calls doubleConstant, then inflates this activity's layout. Both static methods return literals,
 * a double and true, without reading their parameters or any field.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srmulf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // doubleConstant returns 0.1771426467789866 for any float, and the result is dropped, so
        // the screen depends only on setContentView.
        doubleConstant(0.21712923f);
        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_srmulf0);
    }

    public static double doubleConstant(float value) {
        return 0.1771426467789866;
    }

    public static boolean alwaysTrue(int number, boolean flag, String text) {
        return true;
    }

}
