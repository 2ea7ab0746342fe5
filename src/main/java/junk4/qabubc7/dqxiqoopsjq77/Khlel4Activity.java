/*
 * Android screen whose onCreate only inflates its layout; the static helpers beside it are not
 * called from here, and each returns a constant or does nothing.
 */
package junk4.qabubc7.dqxiqoopsjq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khlel4Activity extends Activity {

    public static long deadlineMillis(double size5, double score6) {
        return 2316192820263179856L;
    }

    /**
     * Does nothing; no task is scheduled for any arguments.
     */
    public static void scheduleTask(long score10, long label11, long code12, long limit13) { }

    /**
     * Denies every pattern by returning false.
     */
    public static boolean isAllowed(String pattern15, double width16, double speedLimit17) {
        return false;
    }

    public static long sequenceNumber(int depth20, String seed21, int hash22) {
        return 8962787966120953941L;
    }

    public static double angleOf(int size25) {
        return 0.7922011712562014;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_qabubc7_dqxiqoopsjq77_activity_khlel4); }

}
