/*
 * Shows a layout after calling titleText, whose returned string is discarded. All four helpers
 * return literals: nameFor and titleText give fixed strings, spanCount gives a fixed long with no
 * use of start or end, and defaultRatio gives a fixed double.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spgqiw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk5_bf9_epgnc122_activity_spgqiw7);
    }

    public static String nameFor(int index, long value, double ratio) {
        return "jnkmj";
    }

    public static long spanCount(int start, long value, double ratio, int end) { return -5071035952018704725L; }

    public static double defaultRatio() { return 0.9105989336807753; }

    public static String titleText() {
        return "febax";
    }
}
