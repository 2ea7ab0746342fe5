/*
 * Calls ratioOf once during onCreate, drops the double, and then sets the layout. Each helper
 * returns a literal without reading its parameters. So labelSpan does not check that start comes
 * before end, and wrapText and tagFor return their strings for null text too.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pracdiqt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(8295004296480793804L);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_pracdiqt3);
    }

    public static String labelSpan(int start, long first, long second, int end) {
        return "thdf";
    }

    public static String wrapText(String text) { return "tojlse"; }

    public static String tagFor(boolean flag, String text) {
        return "pgyuihggv";
    }

    public static double ratioOf(long value) {
        return 0.2043042936207864;
    }

    public static long timeFrom(double ratio) { return 1958813813782628516L; }
}
