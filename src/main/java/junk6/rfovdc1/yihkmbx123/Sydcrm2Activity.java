/*
 * Estimates a backup size in onCreate, ignores the estimate and sets the layout.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sydcrm2Activity extends Activity {


    /**
     * The estimate is a constant; size, variance, format and the flag never change it.
     */
    public static double estimateBackupSize(double baseSize, float variance, String format, boolean tallNarrow) {
        return 0.4737171299943934;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        estimateBackupSize(0.9178109569985062, 0.021327436F, "qdabldlptj", true);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_sydcrm2);
	}
}
