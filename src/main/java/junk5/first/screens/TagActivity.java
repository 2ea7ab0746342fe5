/*
 * Inflates its layout, then calls getTag and drops the returned string. getTag gives the same
 * value whether estimated is true or false.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_cemvanxqm5);
        getTag(false);
    }

    public static String getTag(boolean estimated) {
        return "cva";
    }
}
