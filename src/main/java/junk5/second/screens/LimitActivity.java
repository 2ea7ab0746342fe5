/*
 * Sets its layout and then calls getLimit, dropping the value. Both static methods return fixed
 * ints regardless of arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_urrfx8_uctximixnntnfh62_activity_dojbjmjag4);
        getLimit();
    }

    public static int getLimit() {
        return 754559977;
    }

    /**
     * Neither fields nor base is read, so the count is the same for every input.
     */
    public static int computeCount(int fields, long base) {
        return 696142670;
    }
}
