/*
 * Displays one layout after calling flushQueue, an empty method, so nothing is flushed before the
 * view is inflated. The other two helpers return constants.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kljmtjp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue(0.16558051f, 4327416375242389011L);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_kljmtjp4);
    }

    public static void flushQueue(float ratio, long deadline) {
    }

    /**
     * Any label, even null, yields the same long.
     */
    public static long encodeStamp(String label, float value) {
        return 881378451112740527L;
    }

    public static float defaultRatio() {
        return 0.86029494f;
    }
}
