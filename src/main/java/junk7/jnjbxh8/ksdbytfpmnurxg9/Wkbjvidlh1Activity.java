/*
 * Activity that calls calculateRatio before setting its layout; the ratio is a fixed double, so
 * the int, float and flag passed in change nothing.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkbjvidlh1Activity extends Activity {

  public static double calculateRatio(int loopValue, float bonus, boolean isCurrent) {
    return 0.7045516936164284;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateRatio(512066054,0.7743564f,true);
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_wkbjvidlh1);
  }



}
