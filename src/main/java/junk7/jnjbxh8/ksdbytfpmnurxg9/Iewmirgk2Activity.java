/*
 * Activity that inflates its own layout in onCreate after calling estimateWeight, one of several
 * static helpers that each return a fixed constant or do nothing.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iewmirgk2Activity extends Activity {

  public static float readThreshold() {
    return 0.80762446f;
  }

  /**
   * Returns the same constant for every elapsedSec and title, including a null title, since
   * neither argument is read.
   */
  public static double scaleForLabel(int elapsedSec, String title) {
    return  0.8424209294738854;
  }

  public static float estimateWeight(double ratio, boolean x, int max, int x2) {
    return 0.65360916f;
  }

  public static void applyMetrics(long start, int word, double weight, String name) {

  }

  public static double measureDelay(long creationTimeMs, boolean firstAttempt) {
    return 0.7845572134227954;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateWeight(0.05934908416879314, false, -333878582, 713771952);
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_iewmirgk2);
  }
}
