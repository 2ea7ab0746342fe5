/*
 * Activity that passes local ratio, id, flag and count values to applyConfig before inflating its
 * layout; applyConfig has an empty body, and titleText always returns the same string.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfvkdky1Activity extends Activity {

    public static String titleText() {
        return "chfhlkgr";
    }

    public static void applyConfig(float ratio, long id, boolean flag, int count) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float ratio = 0.7356356f;
        long id = -8490615404144950366L;
        Tfvkdky1Activity.applyConfig(ratio,id,true,-337084507);
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_tfvkdky1);
    }

}
