/*
 * Calls intConstant and then sets this activity's layout. Both static methods return a literal, an
 * int or a string, without reading any parameter, and neither touches a field.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxnuketse6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result, always -1221433430, is discarded. Passing -131762019 or any other int
        // changes nothing, and the call has no effect on the layout set next.
        intConstant(0.2999005440436776, 0.35750889323555535, -131762019);
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_yxnuketse6);
    }

    public static int intConstant(double first, double second, int number) {
        return -1221433430;
    }

    public static String textConstant(int number, boolean flag) {
        return "jqrk";
    }

}
