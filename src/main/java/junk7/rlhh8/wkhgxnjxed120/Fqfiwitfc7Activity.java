/*
 * Queries isMuted, which is always false, and then inflates its layout. Both helpers return fixed
 * values.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqfiwitfc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted();
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_fqfiwitfc7);
    }

    public static boolean isMuted() {
        return false;
    }

    public static String getStatusText() {
        return "jumhhk";
    }
}
