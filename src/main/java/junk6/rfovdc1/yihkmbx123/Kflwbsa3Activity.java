/*
 * Calls allocateBytes in onCreate, discards the returned number and then sets the layout; all four
 * static helpers return fixed values without touching their arguments.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kflwbsa3Activity extends Activity {


    public static long defaultQuota() {
        return -8878107855968299859L;
    }



    /**
     * Reserves no memory, and channel is never dereferenced, so a null channel is accepted.
     */
    public static long allocateBytes(long uidTag, int mark, String channel) {
        return -2243473514975935707L;
    }


    public static long toEpochMillis(double seconds) {
        return -7848624972329862296L;
    }


    public static double chanceOf(boolean multisample, long limit) {
        return 0.07194472102134664;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        allocateBytes(5378232522195928606L, 665804052, "elvqc");
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_kflwbsa3);
	}
}
