/*
 * Sets the layout, then calls refreshView; its body is empty, so swapping the two steps changes
 * nothing.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkmlvx3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_dkmlvx3);
        refreshView();
    }

    public static void refreshView() {}
}
