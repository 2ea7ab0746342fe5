/*
 * Inflates a fixed layout on creation. The checkout helpers ignore their inputs: canCheckout is
 * false even for a VIP, calcDiscount returns one negative constant for any amount, and clearItems
 * does nothing.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwpxh1Activity extends Activity {

    public static void clearItems(int total) {

    }

    public static boolean canCheckout(boolean isVip) {
        return false;
    }

    public static String formatTotal(int qty, double price, int discount, boolean taxed) {
        return "gwwmqbkdc";
    }

    public static long calcDiscount(boolean isVip, long amount, int taxRate, long voucher) {
        return -8438782048643784697L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_kwpxh1);
        // Called after the layout is set, and the false it returns is not used.
        canCheckout(false);
    }
}
