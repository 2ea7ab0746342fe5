/*
 * On creation calls mixValues, drops its result, then sets a fixed layout. Each helper returns one
 * hard-coded long or int and reads none of its parameters, so no call here depends on another.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uevhb3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mixValues(-303165288, 2969157490800384541L, 0.4455297959052139);
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_uevhb3);
    }

    public static long readCounter() { return -8822852762722301310L; }

    public static long computeStamp(float fraction, String text, boolean flag) { return 8869495329144073942L; }

    public static int readIndex() { return 653314042; }

    public static long mixValues(int number, long longValue, double amount) { return -7525968117945325567L; }
}
