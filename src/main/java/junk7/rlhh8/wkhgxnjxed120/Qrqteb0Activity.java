/*
 * Calls lyricLine once and then sets its layout. That helper returns the same string for any
 * progress, next flag or volume.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrqteb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lyricLine(0.8895001f, true, 0.8457518283060179);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_qrqteb0);
    }

    public static String lyricLine(float progress, boolean next, double volume) {
        return "uyrycp";
    }
}
