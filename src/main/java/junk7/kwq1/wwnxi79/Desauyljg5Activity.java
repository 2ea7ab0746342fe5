/*
 * Activity that calls matchesFilter with literal arguments before inflating its layout. Among its
 * static helpers, matchesFilter always reports false, isReady always true, estimateCost returns a
 * fixed double, and the two void helpers have empty bodies.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Desauyljg5Activity extends Activity {

  public static void updateDisplay(boolean sta,float limitT) {

  }

  public static boolean matchesFilter(float ip,long value,String alist,float fval) {
    return false;
  }

  public static double estimateCost(long book,int deviceAddress,boolean isUnderControl,double flightCount) {
    double id=0.03498368283031894;
    return id;
  }

  /**
   * True on every call; no queue state is checked.
   */
  public static boolean isReady() {
    boolean queueInitialized=true;
    return queueInitialized;
  }

  public static void flushBuffer(long firstTime,long millisDifference,boolean downloaderStarted,int size) {

  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchesFilter(0.53095007f,-4431026488125123437L,"avthosry",0.64146703f);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_desauyljg5);
  }
}
