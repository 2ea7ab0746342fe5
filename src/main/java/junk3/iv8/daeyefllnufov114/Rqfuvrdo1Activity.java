/*
 * Inflates its layout, then calls renderPreview, which returns one fixed string for every a and b;
 * the string is dropped, so nothing is rendered.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqfuvrdo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_rqfuvrdo1);
		renderPreview(0.444398F, -8720778008680961908L);
	}

	public static String renderPreview(float a, long b) {
		return "bqglwx";
	}
}
