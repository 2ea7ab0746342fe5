/*
 * Displays its layout after handing a string to noteEvent, which has an empty body, so nothing is
 * recorded and no state is shared.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wajpj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteEvent("yon");
        setContentView(R.layout.junk5_bf9_epgnc122_activity_wajpj5);
    }

    public static void noteEvent(String text) {  }
}
