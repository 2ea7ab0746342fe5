/*
 * Inflates one fixed layout on creation. The static helpers return constants whatever their
 * arguments, and onCreate calls isReady, which always yields false, before setting the content
 * view.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ednhwfbp2Activity
        extends
            Activity
{


    public static long getVersion()
    {
        return 8899327143376083417L;
    }

    public static int getCount(float scale, String text)
    {
        return 254040466;
    }

    public static boolean isReady(float scale)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The false result is not kept, so setContentView runs either way.
        isReady(0.8050981F);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_ednhwfbp2);
    }
}
