/*
 * Displays one layout after calling tokenWeight with fixed arguments. That helper returns the same
 * float for any base or token, and its result is dropped.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwbtxm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenWeight(0.9466374746834372d, "hqe");
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_gwbtxm0);
    }

    public static float tokenWeight(double base, String token) {
        return 0.9388463f;
    }
}
