/*
 * Builds a photo label in onCreate, drops it, and sets the layout.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dlitkkt2Activity extends Activity {




    /**
     * Yields one label for any id; the prefix is not prepended.
     */
    public static String photoLabel(long id, String prefix) {
        return "gjjoytf";
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        photoLabel(959890513991536755L, "gfya");
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_dlitkkt2);
	}
}
