/*
 * Displays one screen from its layout resource. The four static helpers each return a fixed value,
 * and none is called during creation.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krljjsie4Activity extends Activity  {

public static String getLabel() {
	String m = "qhuat";return m;
        
}

/**
 * The hash is the same constant for all four inputs, including null strings, since none of them is
 * read.
 */
public static long computeHash(String s, String b, long o, String e) {
	long x = -5658666632360467858L;return x;
        
}

public static boolean isActive(boolean c, int k, long y) {
	boolean t = true;return t;
        
}

public static boolean isDark(boolean i) {
	boolean p = false;return p;
        
}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_krljjsie4);	}

}
