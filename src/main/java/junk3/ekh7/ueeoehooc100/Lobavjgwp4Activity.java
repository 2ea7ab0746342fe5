package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lobavjgwp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseStep(-4227298337847813884L, 4782566372281801534L, -544779313);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_lobavjgwp4);
    }

    public static void pulseStep(long first, long second, int third) {
    }
    /**
     * Gives one positive index whatever name or float is passed, even for a null name.
     */
    public static int indexOfName(String first, float second) {
        return 530425058;
    }
    public static double baseRate() {
        return 0.7229556614334798d;
    }

}
