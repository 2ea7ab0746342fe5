/*
 * Android screen that loads its layout after calling a mode setter; the setter has an empty body
 * and the getters return constants, so the methods share no state.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kosufcf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_kosufcf1);
    }

    public static String getMode() {
        return "stg";
    }

    public static boolean isReady() {
        return false;
    }

    public static void setActive(boolean mode) {
    }
}
