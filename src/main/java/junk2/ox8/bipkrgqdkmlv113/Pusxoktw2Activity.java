/*
 * Shows one layout after calling isExpired with a fixed token and ignoring the answer.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pusxoktw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-2345290326522009561L);
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_pusxoktw2);
    }

    /**
     * Returns false for every token, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long token) {
        return false;
    }
}
