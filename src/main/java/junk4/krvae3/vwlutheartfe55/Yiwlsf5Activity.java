/*
 * Inflates one layout, then calls a checksum helper that returns a fixed int regardless of the
 * text or ratio passed.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiwlsf5Activity extends Activity{

    public static int computeChecksumValue(String text, double ratio){
        return -1543303298;
    }

    public static long readSeedValue(){
        return -1919534896901283619L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_yiwlsf5);
        // Runs after the layout is set; its result is not stored.
        computeChecksumValue("bjixirsk",0.903649226321446);
    }
}
