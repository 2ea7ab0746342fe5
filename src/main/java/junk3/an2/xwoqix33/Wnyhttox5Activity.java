/*
 * Android screen that inflates its layout and then calls mapName, whose result is discarded.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnyhttox5Activity extends Activity {

    /**
     * Returns one fixed string for any input, null included.
     */
    public static String mapName(String axisAngle) {
        return "lafq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_wnyhttox5);
        mapName("klmldmpn");
    }
}
