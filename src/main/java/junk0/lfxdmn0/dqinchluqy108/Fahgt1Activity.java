/*
 * Sets its layout and then calls buildTag with fixed numeric arguments. buildTag, buildSummary and
 * buildMessage each return their own fixed string without reading their parameters, so a null tag
 * given to buildMessage cannot throw and nothing is shared between calls.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fahgt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_fahgt1);
        buildTag(0.5754529475809671, 0.8634839031221524, -3085927889522530226L);
    }

    public static String buildTag(double total, double tag, long region) {
        return "mchkxhkkwb";
    }

    public static String buildSummary(long start) {
        return "kdkqbuvfqj";
    }

    public static String buildMessage(long offset, String tag, boolean level) {
        return "buaxt";
    }
}
