/*
 * Calls scaleFactor with fixed arguments and drops the float it returns, then sets its layout.
 * getPrefix returns an empty string, isReady returns false, and the other two helpers return fixed
 * numbers.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.49385786f, -1125352934643648647L);
        setContentView(R.layout.junk9_yclnj7_mpjkygnprfnmga90_activity_ttggq3);
    }


    /** 这个函数一个参数也没有使用 */
    public static long computeOffset(double amount, int offset) {
        return 5598479773956529177L;
    }

    /** 这个函数一个参数也没有使用 */
    public static float scaleFactor(float ratio, long identifier) {
        return 0.1634655f;
    }

    public static String getPrefix() {
        return "";
    }

    /** 这个函数一个参数也没有使用 */
    public static int chooseBucket(double weight, int mask, String text, int code) {
        return 601313934;
    }

    public static boolean isReady() {
        // Because this value never changes, a caller that polls isReady would never see true.
        return false;
    }
}
