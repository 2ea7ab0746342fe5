/*
 * Displays one screen from its layout resource. Creation calls getBackupTime before setting the
 * layout, startBackup does nothing, and the rest return constants.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbscnxpd5Activity extends Activity  {

	public static void startBackup() {
        
	}

	public static float getQuality(long y, double f) {
		float z = 0.7498784F;return z;
        
	}

	/**
	 * Ignores g and returns the same positive int every time.
	 */
	public static int getBackupSize(float g) {
		int e = 942138409;return e;
        
	}

	public static long getBackupTime(float q) {
		long y = -7022411873189398606L;return y;
        
	}

	public static int getBackupId() {
		int z = -912976204;return z;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getBackupTime(0.67778426F);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_rbscnxpd5);	}

}
