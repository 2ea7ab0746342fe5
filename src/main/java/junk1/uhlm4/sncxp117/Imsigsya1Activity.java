/*
 * An Activity that calls recordAttempt and then inflates its layout; submitCredentials and
 * recordAttempt both have empty bodies and keep nothing.
 */
package junk1.uhlm4.sncxp117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imsigsya1Activity extends Activity {

    /**
     * The body is empty, so the amounts and texts passed here are neither checked nor stored.
     */
    public static void submitCredentials(double amount, double otherAmount, String text, String otherText) {

    }

    public static void recordAttempt(String text, long id, float ratio, int number) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Imsigsya1Activity.recordAttempt("dstaebguse", 2654609937042247001L, 0.17661798f, 1906628421);
        setContentView(R.layout.junk1_uhlm4_sncxp117_activity_imsigsya1);

    }
}
