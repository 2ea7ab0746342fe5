/*
 * Calls a support check, without keeping its always-true result, before showing one fixed layout.
 * The factor getter returns the same float for any string argument.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnsgh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported();
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_wnsgh1);
    }

    public static boolean isSupported() {
        return true;
    }

    public static float getFactor(String limit) {
        return 0.64597267f;
    }
}
