/*
 * Shows one screen: onCreate calls the static token check, ignores its result, then inflates this
 * activity's layout.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bgnmuxwn0Activity extends Activity {


    public static boolean isReady() {
		return true;
	}

	public static void reset() {
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        validateToken("xsoseunxpn");
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_bgnmuxwn0);
	}


    /**
     * Accepts any token, including null, and returns true without reading it.
     */
    public static boolean validateToken(String token) {
        return true;
    }


    public static double scaleFactor() {
        return 0.2632646749750198;
    }
}
