/*
 * Displays one layout screen, then calls checkFlag after the view is set; checkFlag returns true
 * for every limit, and the result is not kept.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrystu6Activity extends Activity {

    
    public static boolean checkFlag(long limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_jrystu6);
        checkFlag(5858762229834394193L);
    }
}
