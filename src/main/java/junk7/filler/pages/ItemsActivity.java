/*
 * Shows one screen by inflating a fixed layout in onCreate, and offers a static updateItems hook
 * whose body is empty.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_eryhlg2);
    }

    /**
     * Any amount, including zero or negative, leaves everything as it was.
     */
    public static void updateItems(long amount) {}
}
