/*
 * Displays one layout after calling a helper whose double result is fixed and independent of its
 * int and float arguments.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hieyn7Activity extends Activity{

    public static double estimateWeight(int number, float factor){
        return 0.39433377658117985;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned double is not stored.
        estimateWeight(821423883,0.029687643f);
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_hieyn7);
    }
}
