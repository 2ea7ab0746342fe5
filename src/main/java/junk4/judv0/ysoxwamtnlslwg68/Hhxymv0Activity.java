/*
 * Sets up an activity that calls deriveCode with literal values before inflating one fixed layout;
 * deriveCode returns the same int whatever longs, text or count it receives.
 */
package junk4.judv0.ysoxwamtnlslwg68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhxymv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveCode(-5696417356670235073L, -4555458049656940044L, "iuvdeahu", -189655327);
		setContentView(R.layout.junk4_judv0_ysoxwamtnlslwg68_activity_hhxymv0);

	}  
	public static int deriveCode(long first, long second, String text, int count) {
		return 1970683616;
	}
}
