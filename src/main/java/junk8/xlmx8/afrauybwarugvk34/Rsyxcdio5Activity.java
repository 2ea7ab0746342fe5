/*
 * Calls pickPriority and then inflates a fixed layout on creation. Each of the three static
 * helpers returns a single hardcoded long, string or int, so pickPriority gives the same negative
 * value whether enabled is true or false.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rsyxcdio5Activity extends Activity {
    public static long readSessionToken() {
        return 2809364853837721185L;
    }

    public static String buildSummary() {
        return "mjlqjtnua";
    }

    public static int pickPriority(boolean enabled) {
        return -962400188;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickPriority(true);
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_rsyxcdio5);
    }
}
