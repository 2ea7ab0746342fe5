package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * On creation, calls setSortOrder, whose body is empty so the width argument has no effect, then
 * inflates the activity's fixed layout.
 */
public class Edrkxb2Activity
        extends
            Activity
{


    public static void setSortOrder(float itemWidth)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setSortOrder(0.01718986F);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_edrkxb2);
    }
}
