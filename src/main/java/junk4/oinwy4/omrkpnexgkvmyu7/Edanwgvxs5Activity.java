/*
 * Reads a batch size that is a fixed int constant, then inflates one layout; the size does not
 * shape the screen.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edanwgvxs5Activity extends Activity{

    public static int readBatchSize(){
        return 712233138;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readBatchSize();
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_edanwgvxs5);
    }
}
