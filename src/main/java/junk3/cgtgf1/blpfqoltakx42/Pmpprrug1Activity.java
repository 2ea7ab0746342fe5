package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmpprrug1Activity extends Activity {

    public static String labelFor(int first, String second) {
        return "bnvl";
    }

    public static double sampleRate(double first, long second, long third) {
        return 0.7945436712549774d;
    }

    public static double scoreValue(String first, boolean second, double third, double fourth) {
        return 0.7526800483732339d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here stays the same even if the string is null or the doubles are
        // NaN, because none of them are read.
        scoreValue("qmf", true, 0.6471397778944666d, 0.5839649459676046d);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_pmpprrug1);
    }
}
