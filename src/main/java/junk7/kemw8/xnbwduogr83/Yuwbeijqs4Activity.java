/*
 * Activity that calls isValidPair with literal arguments and then sets its layout; the helpers
 * return fixed values, with isValidPair reporting true for every pair.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuwbeijqs4Activity extends Activity {

  public static float scaleFactor(float contentSize,long value,long lastPathTime,boolean isDraw) {
       return  0.42548496f;
  }

  public static boolean isValidPair(int valueType,int widthDp,String intMethod) {
    return  true;
  }


  /**
   * Returns the same bucket for every input, so all callers land in one bucket.
   */
  public static int selectBucket(boolean isExtended,int valueOfMenuItem,String resultIndex,long result) {
    int clock=666498927;
    return clock;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValidPair(849912442,1003194345,"todiaicr");
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_yuwbeijqs4);
   }
}
