/*
 * An Activity whose onCreate calls logSearch and then inflates its layout. runQuery and logSearch
 * have empty bodies, while computeRelevance, buildKeyword and hasResults return fixed literals.
 * None of them share state, so they can be called in any order.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvmfuqpor0Activity extends Activity {

    public static void runQuery(String text, String otherText, int number, boolean flag) {

    }

    public static float computeRelevance(double amount, boolean flag, long id, boolean otherFlag) {

        float result = 0.4719996f;

        return result;
    }

    public static void logSearch(String text, int number, float ratio, double amount) {

    }

    public static String buildKeyword(boolean flag, double amount, float ratio) {

        String result = "ivxwjw";

        return result;
    }

    /**
     * Returns true on every call.
     */
    public static boolean hasResults() {

        boolean result = true;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logSearch has an empty body, so this call only evaluates its arguments; the double cast
        // changes nothing because the literal is already a double.
        Rvmfuqpor0Activity.logSearch("yfmklsn", 2056962460, 0.10588348f, (double) 0.9984158091634365);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_rvmfuqpor0);

    }
}
