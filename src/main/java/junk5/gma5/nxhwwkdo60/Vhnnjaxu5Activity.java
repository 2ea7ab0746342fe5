/*
 * Sets the layout, then calls isQueued and drops its boolean. isQueued answers true for any count,
 * negative ones included, and labelQueue returns one string for any arguments, including a null
 * text.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vhnnjaxu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_vhnnjaxu5);
        isQueued(-992362033);
    }

    public static String labelQueue(long value, boolean flag, String text) {
        return "dvv";
    }

    public static boolean isQueued(int count) {
        return true;
    }
}
