/*
 * Inflates a fixed layout on creation and then calls scaleFactor. The five static helpers keep no
 * shared state and ignore their arguments: parseRatio, scaleFactor, generateKey and deriveRate
 * each return one fixed value, and storeValue returns without storing anything. parseRatio
 * therefore accepts a null extra without failing.
 */
package junk8.xlmx8.afrauybwarugvk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vygpekxro4Activity extends Activity {
    public static double parseRatio(String extra) {
        return 0.497940363166414;
    }

    public static float scaleFactor(int code) {
        return 0.9157297F;
    }

    public static void storeValue(int base, long count) {
        return;
    }

    public static long generateKey(int base, long count, int delta) {
        return 3255181380559125176L;
    }

    public static double deriveRate(int count) {
        return 0.3293573662409942;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk8_xlmx8_afrauybwarugvk34_activity_vygpekxro4);
        scaleFactor(559731815);
    }
}
