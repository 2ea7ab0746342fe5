/*
 * An Android screen that calls isReady with literal arguments and then inflates its layout.
 * isReady returns true for any tag, offset and size, and its result is not checked.
 */
package junk6.bidik5.bblhn57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nehxi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(2394625074191215654l, -443499174, 432477291);
        setContentView(R.layout.junk6_bidik5_bblhn57_activity_nehxi3);

    }

    public static boolean isReady(long tag, int offset, int size) {
        return true;
    }

}
