package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohowiwv6Activity extends Activity {
    public static int rankScore(boolean first, float second, boolean third, long fourth) {
        return -1928854754;
    }

    public static long sessionSeed() {
        // Returns the same negative seed on every call, so the value never varies between
        // sessions.
        return -9150838750116399256L;
    }
    public static float edgeWidth() {
        return 0.88057125f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edgeWidth();
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_ohowiwv6);
    }
}
