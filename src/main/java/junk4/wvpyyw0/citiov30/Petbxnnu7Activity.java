/*
 * On creation, calls getVersionName, which returns a fixed string for any timestamp, then inflates
 * this activity's layout.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Petbxnnu7Activity
        extends
            Activity
{


    public static String getVersionName(long timestamp)
    {
        return "ehwf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getVersionName(1521770662723422810L);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_petbxnnu7);
    }
}
