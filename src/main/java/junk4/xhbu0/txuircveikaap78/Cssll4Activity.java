/*
 * On creation, calls getCurrency, which returns a fixed string, and then inflates the activity's
 * layout. getSubtotal likewise returns a constant for any count, scale and factor.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cssll4Activity
        extends
            Activity
{


    public static double getSubtotal(int count, float scale, float factor)
    {
        return 0.11755277170100875d;
    }

    public static String getCurrency()
    {
        return "csbckrmulb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getCurrency();
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_cssll4);
    }
}
