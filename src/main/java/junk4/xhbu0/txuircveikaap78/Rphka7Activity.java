/*
 * On creation, calls isApproved, which returns false for any index, then inflates this activity's
 * layout. getStars also returns a constant for any text.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rphka7Activity
        extends
            Activity
{


    public static boolean isApproved(int index)
    {
        return false;
    }

    public static int getStars(String text)
    {
        return 780231832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isApproved(-1112244975);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_rphka7);
    }
}
