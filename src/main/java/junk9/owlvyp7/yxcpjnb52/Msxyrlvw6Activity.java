/*
 * Displays one layout and then calls shouldRefresh, whose false result is dropped. The five static
 * helpers are stateless: the two predicates always answer false, and the three formatters return
 * fixed strings.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Msxyrlvw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_msxyrlvw6);
        shouldRefresh(0.28305477f);
    }

    public static String describeCode(long code) {
        return "nurw";
    }

    public static boolean shouldRefresh(float elapsed) {
        return false;
    }

    /**
     * The scale is never applied, so the text does not vary with value.
     */
    public static String renderValue(int value, float scale) {
        return "jddkwb";
    }

    public static boolean isReady() {
        return false;
    }

    public static String formatPair(int first, int second) {
        return "awutdjmkn";
    }
}
