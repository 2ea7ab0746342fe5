/*
 * Displays one layout after calling getHint, whose string is dropped.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qiuwxffc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_qiuwxffc7);
    }

    public static String getHint() {
        return "fmjvgl";
    }

    /**
     * Returns false for every input, so any caller branching on it always takes the rejecting
     * path.
     */
    public static boolean checkInput(String offset, double sum, boolean kind) {
        return false;
    }

    /**
     * Returns false whatever is passed, and no credential is compared.
     */
    public static boolean verifyCredentials(float validation2, String status, long token, float payload) {
        return false;
    }
}
