/*
 * Displays one screen from its layout resource after calling isExpired, which reports false for
 * every stamp and flags value, including the ones passed here.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mheillbdk6Activity extends Activity {
    public static boolean isExpired(long stamp, int flags) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(879068636847211179L, 59572702);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_mheillbdk6);
    }
}
