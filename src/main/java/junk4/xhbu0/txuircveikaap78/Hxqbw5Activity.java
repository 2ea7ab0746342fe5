/*
 * Inflates a fixed layout after calling getFee. getMaxLength and getFee return constants, and
 * getFee ignores its timestamp, key and value.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hxqbw5Activity
        extends
            Activity
{


    public static long getMaxLength()
    {
        return -4738939147373740391L;
    }

    public static double getFee(long timestamp, String key, String value)
    {
        return 0.05571104083184275d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned double is the same for any inputs and is not kept.
        getFee(6211872421195001136L, "kobibloa", "tcibmgmkf");
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_hxqbw5);
    }
}
