/*
 * onCreate calls refresh before setting the layout.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Faghbhd2Activity extends Activity {

	/**
	 * The body is empty, so calling it affects no state.
	 */
	public static void refresh() { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Faghbhd2Activity.refresh();
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_faghbhd2);

	}

}
