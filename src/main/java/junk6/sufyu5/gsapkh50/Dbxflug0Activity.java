/*
 * Calls zoomLevel in onCreate, discards the value and inflates the layout; warmUp has an empty
 * body and the other four helpers return constants.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbxflug0Activity extends Activity {




    public static void warmUp() {
	}



    /**
     * Every combination of index, flags and priority maps to the same key, so sorting by it gives
     * all items an equal key.
     */
    public static long sortKey(int index, boolean enabled, boolean reverse, float priority) {
		return -5563746063929143840L;
	}


    public static float zoomLevel(float factor) {
		return 0.38112795F;
	}


    public static boolean fitsBounds(boolean interpolate, float scaleFactor, float bias) {
		return true;
	}


    public static long latestTimestamp() {
		return 8503983144788879783L;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        zoomLevel(0.18312365F);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_dbxflug0);
	}
}
