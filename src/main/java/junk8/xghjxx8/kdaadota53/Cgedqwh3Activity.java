/*
 * Shows one fixed layout when the activity starts. Before inflating it, onCreate calls a static
 * helper that does nothing with its arguments and returns at once.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgedqwh3Activity extends Activity {
    public static void configureStartup(int iconId, boolean flagEnabled, long triggerTime) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureStartup(-774285940, true, -348716852383393659L);
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_cgedqwh3);
    }
}
