/*
 * onCreate passes a fixed float to applyDelta before setting the activity's layout.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kagwnwh2Activity extends Activity {

	/**
	 * The body is empty, so delta has no effect.
	 */
	public static void applyDelta(float delta) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kagwnwh2Activity.applyDelta(0.41421497f);
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_kagwnwh2);

	}

}
