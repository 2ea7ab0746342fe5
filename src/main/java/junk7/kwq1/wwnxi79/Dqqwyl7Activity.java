/*
 * Activity that calls scaleRatio before setting its layout; scaleRatio returns one fixed double
 * for either flag value, while scheduleTask and startSession are empty.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqqwyl7Activity extends Activity {

  public static void scheduleTask(long taskNo) {

  }

  public static double scaleRatio(boolean lastTime) {
    double ratioDouble=0.7095561542700453;
    return ratioDouble;
  }

  public static void startSession(int featureCount) {

  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleRatio(false);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_dqqwyl7);

  }
}
