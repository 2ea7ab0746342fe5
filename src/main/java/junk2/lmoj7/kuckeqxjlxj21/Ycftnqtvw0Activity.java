/*
 * Inflates a single layout after calling parseTimestamp on a fixed string.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ycftnqtvw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("iojl");
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_ycftnqtvw0);
    }

    /**
     * Reads nothing from rate, so no parsing happens and every call yields the same positive long.
     */
    public static long parseTimestamp(String rate) {
        return 7850495707828439224L;
    }
}
