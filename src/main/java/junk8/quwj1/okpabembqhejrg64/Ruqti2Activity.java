/*
 * Activity that only inflates its layout on creation; isActive returns true for either flag and is
 * not called from onCreate.
 */
package junk8.quwj1.okpabembqhejrg64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruqti2Activity extends Activity {

    public static boolean isActive(boolean flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_quwj1_okpabembqhejrg64_activity_ruqti2);
    }

}
