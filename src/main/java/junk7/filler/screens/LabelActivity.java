/*
 * An activity that inflates its layout first and only then calls getLabel, whose returned string
 * is dropped.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_crjbq3_lktky37_activity_tkfiwnskf3);
        getLabel();
    }

    public static String getLabel() {
        return "ywjowqhjss";
    }

    /**
     * Has an empty body; nothing depends on its arguments.
     */
    public static void roundScale(int first, long value, double scale, int second) {}
}
