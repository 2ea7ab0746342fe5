/*
 * Activity whose onCreate only calls the superclass and sets its layout; none of the five static
 * helpers is called from this class, and each returns a fixed value or nothing without reading its
 * arguments.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oymwvln4Activity extends Activity {
    
    public static double readRatio(boolean flag){
        return 0.27729964455038414D;
    }

    public static float readFraction(){
        return 0.41445762F;
    }

    public static long computeMark(boolean flag, int index, int count){
        return 8109204558701649413L;
    }

    public static void clearBuffer(){
        return;
    }

    public static boolean isActive(){
        return true;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_oymwvln4);
	}
}
