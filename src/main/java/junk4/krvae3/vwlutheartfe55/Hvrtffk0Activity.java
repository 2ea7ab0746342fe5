/*
 * Shows one layout screen. Its five static helpers return constant numbers or strings that do not
 * depend on their arguments, and onCreate reads the footer text once before setContentView.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvrtffk0Activity extends Activity{

    public static float measureSpacing(float factor, long amount, double ratio){
        return 0.24466914f;
    }

    /**
     * Returns the same value for any input ratio, including negative or NaN values.
     */
    public static double normalizeRatio(double ratio){
        return 0.1073385643112248;
    }

    public static double readBaseRate(){
        return 0.9580025955439136;
    }

    public static String buildHeaderText(double ratio, String text, double otherRatio){
        return "eift";
    }

    public static String readFooterText(){
        return "nhuqqrsdg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned string is not stored or shown.
        readFooterText();
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_hvrtffk0);
    }
}
