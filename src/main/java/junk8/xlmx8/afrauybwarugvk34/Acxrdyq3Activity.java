/*
 * Calls initDefaults, which returns at once, and then inflates a fixed layout. selectMode yields
 * the same int whether its flag is true or false.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acxrdyq3Activity extends Activity {
    public static int selectMode(boolean flag) {
        return -1959522620;
    }

    public static void initDefaults() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDefaults();
        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_acxrdyq3);
    }
}
