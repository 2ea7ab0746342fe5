/*
 * Only sets a layout on creation, and none of the five static getters is called here. Each getter
 * returns a fixed string or long without reading its argument.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_hjorgpxjv2);
    }

    public static String getPlatform(double rate) {
        return "ptfm";
    }

    public static String getLabel() {
        return "wyhholb";
    }

    /**
     * Returns the same code for any name, including null, since the parameter is never
     * dereferenced.
     */
    public static String getCode(String name) {
        return "upc";
    }

    public static long getToken() {
        return 7664257397017340833L;
    }

    public static long getSeed() {
        return -197877497292653871L;
    }
}
