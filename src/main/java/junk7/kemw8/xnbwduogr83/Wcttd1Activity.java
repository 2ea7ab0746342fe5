/*
 * Activity that calls nameForState with literal arguments before inflating its layout. The four
 * static helpers each assign a literal to a local and return it, so their results never vary with
 * input.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wcttd1Activity extends Activity {

  public static String nameForState(boolean rIn,long logValue,boolean strWallType,int size) {
   String stringResult="aawpwxj";
    return stringResult;
  }

  /**
   * Both strings may be null or empty; neither is read, and the result is always the same negative
   * int.
   */
  public static int matchPriority(String paramString1,String paramString2,boolean validLockStatus,long resultTypeInboundValue) {
    int charMatch=-1634196872;


    return charMatch;
  }

  public static double averageLoad(long moveCount,int valueOfSum,float s,long longValue) {
    double valDouble=0.42231528277407326;
    return valDouble;
  }

  public static double weighLabel(String s) {
    double weight=0.11906209113281652;
    return weight;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nameForState(true,-8241274839215963791L,false,-536896347);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_wcttd1);

  }
}
