/*
 * Android screen that loads its layout after fetching a hint string it discards; getHint returns
 * the same text for any duration.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgelro3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(-2524966487021966051L);
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_pgelro3);
    }

    public static String getHint(long duration) {
        return "pnskamfbg";
    }
}
