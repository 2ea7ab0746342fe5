package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwgoall2Activity extends Activity {

    public static double accumulate(int first, long second, long third, double fourth) {
        return 0.1324257856014125d;
    }

    public static float gainLevel(boolean first, float second) {
        return 0.6426467f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_hwgoall2);
        // These large long arguments cannot overflow anything, because accumulate never reads
        // them.
        accumulate(574680735, 8729304351555932379L, 7531614331475782849L, 0.5374806565300821d);
    }
}
