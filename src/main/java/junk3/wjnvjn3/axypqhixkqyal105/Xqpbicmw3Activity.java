/*
 * Displays one screen from its layout resource. Creation calls validateToken before setting the
 * layout, and the other helpers either return constants or have empty bodies.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqpbicmw3Activity extends Activity  {

	/**
	 * Accepts every combination of arguments, returning true without inspecting t, q or w.
	 */
	public static boolean validateToken(long t, String q, long w) {
		boolean c = true;return c;
        
	}

	public static void setOpacity(float g) {
        
	}

	public static int getChecksum(float n, String j, double n2, long t) {
		int w = -566607053;return w;
        
	}

	public static void updateBounds(boolean i, float r, float h) {
        
	}

	public static String buildName(long q, int d, boolean l, double w) {
		String r = "neecxs";return r;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);validateToken(6005204967384826900L, "jjpn", -9074291436018245183L);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_xqpbicmw3);	}

}
