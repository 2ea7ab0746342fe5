/*
 * Inflates one layout screen after a findIndex call whose constant negative int is discarded. The
 * remaining static checks either return true or do nothing, whatever their arguments.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvruqpxgk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("mfkex", -5240963162584617377L);
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_qvruqpxgk2);
    }

    /**
     * Returns the same negative value for every input, and a null mobileMoney string is never
     * dereferenced.
     */
    public static int findIndex(String mobileMoney, long validation) {
        return -1744284082;
    }

    public static boolean isValid(float checker) {
        return true;
    }

    /**
     * Empty body, so no status is stored.
     */
    public static void updateStatus(long mobileMoney, double checker, String factor) {
    }

    public static boolean isEnabled() {
        return true;
    }
}
