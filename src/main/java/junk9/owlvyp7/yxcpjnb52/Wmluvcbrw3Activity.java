/*
 * Displays one layout after calling readRating, which returns a fixed float that is dropped.
 * gradeFeedback likewise returns one constant for any score, text or weight.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmluvcbrw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRating();
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_wmluvcbrw3);
    }

    public static float readRating() {
        return 0.2936564f;
    }

    public static int gradeFeedback(double score, String text, float weight) {
        return -1292817900;
    }
}
