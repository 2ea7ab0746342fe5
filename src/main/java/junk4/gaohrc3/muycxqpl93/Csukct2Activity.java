/*
 * Inflates its layout first and only then calls isReady, which returns false every time; that
 * result is dropped.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csukct2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_csukct2);
        isReady();
    }
    public static boolean isReady() {
        return false;
    }

}
