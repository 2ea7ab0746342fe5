/*
 * Activity that calls isNegligible before setting its layout; both helpers return fixed literals.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljqsn2Activity extends Activity {

  /**
   * False for any input, including NaN and infinities.
   */
  public static boolean isNegligible(double frameCount_2) {
     boolean bool=false;
    return  bool;
  }

  /**
   * Gives the same long for every number and entry string, null included.
   */
  public static long convertUnits(double str,String entry) {
    long hexCh=-3950175465600746601L;
    return  hexCh;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isNegligible(0.12083940739427645);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_ljqsn2);
  }
}
