/*
 * Displays one screen from its layout resource. Both static helpers have empty bodies, store
 * nothing and are not called during creation.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ephppvubd8Activity extends Activity  {

	public static void saveNote(String f, long l) {
        
	}

	public static void deleteNote(long h) {
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_ephppvubd8);	}

}
