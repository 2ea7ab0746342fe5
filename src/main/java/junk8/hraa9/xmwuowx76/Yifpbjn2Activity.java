/*
 * onCreate calls formatTime with four arguments, then inflates its layout.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yifpbjn2Activity extends Activity {

    /**
     * Formats nothing: it returns a fixed string for any string, flag, int and long.
     */
    public static String formatTime(String string, boolean bl, int x, long l) {
        return "wyn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime("rmgvxogjw", true, -1566248185, -6192175388796916184L);
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_yifpbjn2);

    }
}
