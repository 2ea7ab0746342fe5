/*
 * Shows a fixed layout on creation and offers a constant default title plus an empty prepare
 * method.
 */
package junk6.hlyvw5.xilwwbctx8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omyqhne3Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The title string is discarded, and nothing is set on the window here.
        defaultTitle();
        setContentView(R.layout.junk6_hlyvw5_xilwwbctx8_activity_omyqhne3);
    }
    public static void prepare() {
    }
    public static String defaultTitle() {
        return "gcayolv";
    }
}
