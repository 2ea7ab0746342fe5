/*
 * Activity whose onCreate only calls super and sets its layout. Its static helpers each return a
 * fixed literal, or in resetCounters' case do nothing, whatever arguments they get.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxxugjao8Activity extends Activity {

  public static void resetCounters() {

  }

  public static long sampleTick(double smallest, float currentTarga) {
    long l=4464095230477277840L;
    return l;
  }

  public static String tagValue(String item_1,long mode,boolean isDifferent) {
    String  t="ojayfroxvh";

    return t;
  }

  public static long accumulateTicks(float paint,int angle,float ct_1) {
    long i_1=-4616015844923299029L;
    return i_1;
  }

  /**
   * Answers false for every tick count and position.
   */
  public static boolean isStable(long two,double curX,int cur) {
   return false;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_vxxugjao8);
  }
}
