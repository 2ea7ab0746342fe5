/*
 * After setting its layout, calls mixValues and ignores its fixed int result. The other helpers
 * likewise return constants, and showNotice has an empty body, so nothing here keeps state or
 * touches other classes.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yclnj7_mpjkygnprfnmga90_activity_rdefssa1);
        mixValues(-1170244081, 291757264, 0.15618354995252925);
    }


    /** 这个函数一个参数也没有使用 */
    public static long getSequence(float speed, int start, int step, int total) {
        return -5332378880015857344L;
    }

    /** 这个函数一个参数也没有使用 */
    public static int mixValues(int primary, int secondary, double ratio) {
        return -734912415;
    }

    public static int getDefaultCode() {
        return 2033177718;
    }

    /** 这个函数一个参数也没有使用 */
    public static boolean isValid(String input, String key, double checksum, double status) {
        // isValid reports false for every input, so any caller that branches on it always takes
        // the invalid path.
        return false;
    }

    /** 这个函数一个参数也没有使用 */
    public static void showNotice(int requestCode, String label, double weight, String text) {
    }
}
