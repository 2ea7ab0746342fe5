/*
 * onCreate calls scoreText with a number and a string, then inflates its layout.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgppjc8Activity extends Activity {

    /**
     * Does not inspect x or s; the score is one fixed double.
     */
    public static double scoreText(int x, String s) {
        return 0.7383654701105884;
    }

    /**
     * Returns a fixed double for every l.
     */
    public static double readRatio(long l) {
        return 0.30667293499911363;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText(1821099664, "wqmqplpml");
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_fgppjc8);

    }
}
