/*
 * Activity that calls describeEvent before inflating its layout; describeEvent and pickDuration
 * each return a literal, and notifyListener does nothing.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvtqbj6Activity extends Activity {

  public static void notifyListener(long val,String numberOnce,int countTimeCount,String  lastCount) {

  }

  public static String describeEvent(long representation) {
    String s="gqhxkssf";
    return s;
  }

  /**
   * Yields one negative long whether reversedSource is true or false.
   */
  public static long pickDuration(boolean reversedSource) {
    long dec=-4993266313962015560L;

    return dec;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeEvent(-8385712918238767721L);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_yvtqbj6);
  }
}
