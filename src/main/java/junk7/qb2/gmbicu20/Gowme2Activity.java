/*
 * Sets its layout in onCreate and nothing else. The two static helpers return fixed doubles, and
 * scaleValue gives the same number for any value, label or flag, a null label included.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gowme2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_gowme2);
    }

    public static double scaleValue(double value, String label, boolean flag) {
        return 0.3050146488787493;
    }

    public static double readRatio() {
        return 0.3598688872986322;
    }
}
