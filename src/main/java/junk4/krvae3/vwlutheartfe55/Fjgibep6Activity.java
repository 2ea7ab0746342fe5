/*
 * Displays one layout. Four static helpers each return a hard-coded negative number regardless of
 * input, and onCreate calls the retry helper once before inflating the view.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjgibep6Activity extends Activity{

    /**
     * The flag and both amounts are ignored, so the offset never depends on input.
     */
    public static long computeTimestampOffset(boolean flag, long amount, long otherAmount){
        return -8307842656857627657L;
    }

    public static long readDelayMillis(boolean flag){
        return -6772149627962600107L;
    }

    public static int computeRetryCount(float factor, String text, double ratio, double otherRatio){
        return -1672676040;
    }

    public static int resolveTierCode(int number, boolean flag, long amount){
        return -2044960570;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The arguments have no effect on the result, which is not stored.
        computeRetryCount(0.2693501f,"wnyfchk",0.9417279742514573,0.9591278789159967);
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_fjgibep6);
    }
}
