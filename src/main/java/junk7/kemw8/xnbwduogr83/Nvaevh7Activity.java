/*
 * Activity that sets its layout and then calls checkEnabled; its five static helpers each return a
 * fixed value that does not depend on their arguments.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvaevh7Activity extends Activity {

  public static int countItems() {
    return 567821483;
  }

  public static float parseRate(String loggedArgsMsg) {
    return 0.16303307f;
  }

  public static boolean isAboveMinimum(float count) {
    return  true;
  }

  /**
   * The result is always true, because b starts true and nothing changes it before the return.
   */
  public static boolean checkEnabled(boolean numTries) {
    boolean b=true;

    return b;
  }

  public static long sumWeights(int max, double sum, float length, String msg) {
    return -3942476759102119143L;
  }



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_nvaevh7);
    checkEnabled(true);

  }
}
