/*
 * Displays one layout screen, setting the content view first and then calling hashStamp, whose
 * fixed long result is not kept.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjwxptap2Activity extends Activity {

    
    /**
     * Ignores all four arguments and returns one constant, so different strings never produce
     * different stamps.
     */
    public static long hashStamp(String level, double source, float limit, float flag) {
        return -8644235677811350434L;
    }

    
    public static int countMatches(String bias, double num) {
        return 1073722719;
    }

    
    public static String defaultTitle() {
        return "tpjxvi";
    }

    
    public static String joinParts(String seed, boolean input, String source, String origin) {
        return "pmbohyyfsu";
    }

    
    /**
     * Returns the same double for any offset, limit and percent.
     */
    public static double scaleRatio(int offset, float limit, long percent) {
        return 0.8448988853153804;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_rjwxptap2);
        hashStamp("erfiyuoej", 0.17710846026480576, 0.77392817f, 0.8042882f);
    }
}
