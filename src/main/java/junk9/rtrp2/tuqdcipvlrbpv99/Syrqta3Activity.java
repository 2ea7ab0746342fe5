/*
 * Only the base Activity setup and the layout inflation run in onCreate. The two static methods
 * return a fixed double or int regardless of their arguments, and onCreate calls neither of them.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Syrqta3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_syrqta3);
    }

    /**
     * The text and number are never read, so null text or any int still gives 0.863878346414915.
     */
    public static double doubleConstant(String text, int number) {
        return 0.863878346414915;
    }

    public static int intConstant(double value) {
        return 355197590;
    }

}
