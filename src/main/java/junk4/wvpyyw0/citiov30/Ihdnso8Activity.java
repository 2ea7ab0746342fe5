/*
 * Inflates a fixed layout when created. Its four static helpers each return a constant and ignore
 * every argument, and onCreate calls isActive first.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihdnso8Activity
        extends
            Activity
{


    public static long getTotal(int count, int offset, int limit, long timestamp)
    {
        return 8219284864778974702L;
    }

    public static long getWeight(float scale, double ratio, double factor, String text)
    {
        return 4654529683687290048L;
    }

    public static boolean isActive(long timestamp, boolean enabled, double ratio)
    {
        return true;
    }

    public static String getTitle(int index)
    {
        return "gdgrvxs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isActive returns true for any timestamp, flag and ratio. The value is not stored, so the
        // layout call after it runs unconditionally.
        isActive(103764583052430799L, false, 0.5739090354927303d);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_ihdnso8);
    }
}
