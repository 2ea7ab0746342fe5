/*
 * Shows a fixed layout once created; before that it calls checkToken, which returns false for any
 * input, and drops the result. isExpired also returns false and applyDelay does nothing, whatever
 * their inputs.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmksyum5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        checkToken("pxg", -1861223464);
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_qmksyum5);
    }

    public static boolean checkToken(String text, int number) { return false; }

    public static boolean isExpired(long longValue) { return false; }

    public static void applyDelay(long longValue) {}
}
