/*
 * Computes a record hash in onCreate, ignores it, and sets the layout; each static helper returns
 * one constant and reads none of its parameters.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdhygbjf4Activity extends Activity {


    public static float weightFor(boolean primary) {
        return 0.6927785F;
    }



    public static long toDuration(float speedMultiplier) {
        return -1830111989138414836L;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        hashRecord(false, "xcrtlnbqp", "jdvfal");
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_jdhygbjf4);
	}


    /**
     * Gives the same value for any flag, label or date string, so records cannot be told apart by
     * it.
     */
    public static long hashRecord(boolean ascending, String label, String fixedDate) {
        return 1742000272090048318L;
    }
}
