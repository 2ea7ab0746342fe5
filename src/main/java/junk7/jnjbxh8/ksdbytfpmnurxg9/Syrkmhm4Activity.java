/*
 * Activity that sets its layout first and only then calls computeDeadline, which returns one fixed
 * long for any flag and bonus.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Syrkmhm4Activity extends Activity {

  public static long computeDeadline(boolean isCurrent, long bonus) {
    return 991406844752674058L;
  }

  /**
   * Reports false for every input, NaN included.
   */
  public static boolean isInRange(double paramDouble, float middleMs) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_syrkmhm4);
    computeDeadline(true,1187726883119117744L);
  }
}
