package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Inflates a fixed layout and then calls getWeightFactor. Each static helper returns a constant
 * and ignores all of its parameters.
 */
public class Ekirar6Activity
        extends
            Activity
{


    public static String getLabel(String text, int start, int end, long timestamp)
    {
        return "xoidda";
    }

    public static boolean isPublic(float scale, long timestamp, String text)
    {
        return false;
    }

    public static double getDiscount()
    {
        return 0.9407783179284535d;
    }

    public static float getPriority(double ratio)
    {
        return 0.6576307F;
    }

    public static float getWeightFactor(int count, double ratio)
    {
        return 0.3260492F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_ekirar6);
        // The helper call comes after setContentView here. Because getWeightFactor only returns a
        // constant and its result is not kept, the order does not affect the screen.
        getWeightFactor(796560119, 0.5256409158483404d);
    }
}
