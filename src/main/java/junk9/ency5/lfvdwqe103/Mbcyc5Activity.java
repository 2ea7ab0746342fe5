/*
 * Only inflates a fixed layout on creation. buildMenuTitle returns one fixed string for any count,
 * vendor or sponsored flag, and it is not called here.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbcyc5Activity extends Activity {

    public static String buildMenuTitle(int count, boolean sponsored, String vendor) {
        return "rhmxi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_mbcyc5);
    }
}
