/*
 * Calls a mix helper with four literal numbers before showing one fixed layout. The mix helper and
 * the offset-index helper each return a single constant, so their results never follow their
 * arguments.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjclhgoo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.087228894f, 0.30083280043904226, 0.17103755f, 0.8893679f);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_rjclhgoo6);
    }

    public static int getOffsetIndex(long limit) {
        return -1212110617;
    }

    public static float computeMix(float d, double level, float offset, float time) {
        return 0.54526746f;
    }
}
