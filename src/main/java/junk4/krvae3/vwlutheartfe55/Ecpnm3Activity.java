/*
 * Shows one layout screen. The static helpers return fixed values without reading any state, and
 * onCreate calls the opacity helper once before setContentView.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecpnm3Activity extends Activity{

    public static int readStatusCode(){
        return -2090478301;
    }

    public static float readOpacityLevel(){
        return 0.23685479f;
    }

    /**
     * The body is empty, so a call records nothing and has no side effect.
     */
    public static void logTrackingEvent(String text, double ratio, String otherText, String thirdText){}

    public static String labelForIndex(int number){
        return "bodriua";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readOpacityLevel();
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_ecpnm3);
    }
}
