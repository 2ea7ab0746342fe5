/*
 * Sets up an activity that inflates one fixed layout and then calls checkFlag, which returns true
 * for any flag and value passed to it.
 */
package junk4.jnhtti9.emxwrerb69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmjrdhxqe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jnhtti9_emxwrerb69_activity_vmjrdhxqe3);

		checkFlag(true, 7295644485688483379L);
	}  
	public static boolean checkFlag(boolean flag, long value) {
		return (true);
	}
}
