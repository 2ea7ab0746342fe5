/*
 * Activity that sets its layout and then calls indexOfEntry with literal arguments. Each of its
 * four static helpers returns a literal chosen inside its body, with no use of the parameters.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ubpwra3Activity extends Activity {

   public static String buildKey(long obj_1,long agg,double u,String t) {
     String s=  "sgqlbdwn";
      return s;
    }

    public static int indexOfEntry(long var,double varDouble,long varCount) {

      int v=1416483621;
      return v;
    }

  /**
   * Reports true for every entryTime, so every entry counts as expired.
   */
  public static boolean isExpired(long entryTime) {
    return  true;
  }

  public static double evaluateScore(int val,float lastMax,String strIndex) {
    double evaluation=0.7011817454501204;
    return evaluation;
  }



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_ubpwra3);
    indexOfEntry(-5984894516333118791L,0.6516256147295073,-2087236432516579544L);

  }
}
