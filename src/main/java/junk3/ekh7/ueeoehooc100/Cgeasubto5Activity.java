package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgeasubto5Activity extends Activity {

    /**
     * The tag never depends on the string or the flag. Null input gives the same tag.
     */
    public static String tagFor(String first, boolean second) {
        return "ujeb";
    }

    public static void resetTimer(double first, float second, boolean third, double fourth) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        tagFor("bwphef", true);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_cgeasubto5);
    }
}
