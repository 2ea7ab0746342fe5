/*
 * Displays one screen from its layout resource and defines static helpers that each return a
 * hard-coded long, float or double without reading any parameter. onCreate calls mixSignal once,
 * then sets the content view.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vehhqutbq3Activity extends Activity {
    public static long mixSignal(long f, double k, long y, String y2) {
        return -8694674672812989240L;
    }

    public static long toTicks(double h) {
        return 446352903511753620L;
    }

    public static float splitRatio(int g, double j, int h, double a) {
        return 0.3285141f;
    }

    public static double weighDose(String m, int l, float s, int w) {
        return 0.6082751888594818;
    }

    public static double tallyShares(String p, float q, long a, float n) {
        return 0.4547482138243737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and numeric literals here do not influence the result, which is the same long
        // for any arguments.
        mixSignal(2752117146878580726L, 0.7482406677909655, 3567207543408593818L, "mvnxxyhu");
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_vehhqutbq3);
    }
}
