/*
 * Calls sendNotice before setting its layout. That method and the other two static methods all
 * have empty bodies, so they store and return nothing and the screen shows only the layout.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfihoq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.30257732F, "ufahcgeiaq", false, 687875340);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_wfihoq0);
    }

    public static void clearCount(int count) {  }

    public static void dispatchSignal(double first, float factor, long value, double second) {  }

    public static void sendNotice(float factor, String text, boolean flag, int count) {  }
}
