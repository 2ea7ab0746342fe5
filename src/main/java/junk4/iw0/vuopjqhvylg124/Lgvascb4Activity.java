/*
 * Sets up an activity showing one fixed layout. Before inflating it, onCreate calls
 * isVisibleState, which returns false for any state and flag; the other two helpers likewise
 * return constants whatever they are passed.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgvascb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisibleState(136292038, true);
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_lgvascb4);

	}  
	public static long hashKey(String key, boolean flag, long seed, float ratio) {
		return 9088873962681717693L;
	}
	public static double scoreValue(String text, int count) {
		return 0.43743197028539305D;
	}
	public static boolean isVisibleState(int state, boolean flag) {
		return (false);
	}
}
