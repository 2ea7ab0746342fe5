/*
 * Displays one layout after calling scheduleTask, whose body is empty, so nothing is scheduled
 * whatever delay or id is passed.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eyhpswa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(1049495734043635871L, -81158091);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_eyhpswa1);
    }

    public static void scheduleTask(long delay, int id) {
    }
}
