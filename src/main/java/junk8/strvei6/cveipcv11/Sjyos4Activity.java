/*
 * Activity that calls adjustBounds during onCreate before inflating its layout; both static
 * helpers ignore their inputs, one returning a constant long and the other nothing.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjyos4Activity extends Activity {
    
    public static long computeOffset(double value, int index){
        return -4416545485757670352L;
    }

    public static void adjustBounds(double min, double max, boolean clamp, int steps){
        return;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // adjustBounds has an empty body, so this call changes nothing before the layout is set,
        // whatever min, max or steps are passed.
        adjustBounds(0.4882017467173303, 0.06473114581083761, true, 1300210277);
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_sjyos4);
	}
}
