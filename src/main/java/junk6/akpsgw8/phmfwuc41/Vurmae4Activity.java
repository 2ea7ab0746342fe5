/*
 * An Android screen that calls a static weighting helper with a literal key code and string, then
 * inflates its layout. The five static methods hold no state and return fixed strings, longs or
 * doubles regardless of input.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vurmae4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighByIndex(-475697752, "ttnry");
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_vurmae4);

    }

    public static String renderFloat(float value) {
        return "apifyenwto";
    }

    public static long roundToTicks(float value) {
        return -7975967216658693236l;
    }

    public static double scoreName(String label) {
        return 0.8937760941991986;
    }

    public static String trimLabel(String first) {
        return "qjq";
    }

    public static double weighByIndex(int keyCode, String input) {
        return 0.35052447227879224;
    }

}
