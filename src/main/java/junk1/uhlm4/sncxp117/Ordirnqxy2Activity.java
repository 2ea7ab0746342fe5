/*
 * An Activity that calls validateSignup before inflating its layout; validateSignup returns false
 * for any arguments.
 */
package junk1.uhlm4.sncxp117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ordirnqxy2Activity extends Activity {

    public static boolean validateSignup(long id, int number, String text, int otherNumber) {

        boolean result = false;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so onCreate goes on to setContentView whatever it returns.
        Ordirnqxy2Activity.validateSignup(-4757776490334768034L, 966387720, "xwcnhw", -1518503053);
        setContentView(R.layout.junk1_uhlm4_sncxp117_activity_ordirnqxy2);

    }
}
