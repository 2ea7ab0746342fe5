/*
 * Displays one layout screen; onCreate calls readTimeout, which always returns the same long, and
 * drops that value before setting the content view.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtpkbo0Activity extends Activity {

    
    public static long readTimeout() {
        return 540283799460452752L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_rtpkbo0);
    }
}
