/*
 * An Activity that inflates its layout and then calls isFavorite. isFavorite returns false and
 * matchesFilter returns true, whatever input either receives.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftletxst4Activity extends Activity {

    public static boolean isFavorite(int number) {

        boolean result = false;

        return result;
    }

    public static boolean matchesFilter(float ratio, String text, String otherText, double amount) {

        boolean result = true;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_ftletxst4);

        // The boolean is not kept, so nothing in onCreate depends on it.
        Ftletxst4Activity.isFavorite(-441631175);

    }
}
