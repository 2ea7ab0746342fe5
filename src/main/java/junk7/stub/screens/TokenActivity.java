/*
 * An activity whose onCreate calls readToken, discards the fixed long it returns, then inflates
 * its layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readToken();

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_emuptsbsx2);
    }

    public static long readToken() {
        return 3469723048915936310L;
    }
}
