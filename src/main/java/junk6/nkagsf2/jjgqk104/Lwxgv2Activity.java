/*
 * Asks isAllowed about a feature in onCreate and then sets the layout whatever the answer.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwxgv2Activity extends Activity {


    /**
     * Denies every feature.
     */
    public static boolean isAllowed(String feature) {
        return false;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isAllowed("eedsvlr");
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_lwxgv2);
	}
}
