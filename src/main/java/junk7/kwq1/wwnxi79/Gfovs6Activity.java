/*
 * Activity that calls computeWeight with literal arguments and then sets its layout.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gfovs6Activity extends Activity {

  /**
   * Returns false for every load, status and progress value, so no retry is ever signalled.
   */
  public static boolean shouldRetry(int percentLoad,boolean status,boolean loading,float processed) {
    return false;
  }

  public static double computeWeight(boolean flag,String strType,double seed) {
   double dub=0.3821459035170395;
    return dub;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeWeight(true,"hwh",0.8234074138574096);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_gfovs6);
  }
}
