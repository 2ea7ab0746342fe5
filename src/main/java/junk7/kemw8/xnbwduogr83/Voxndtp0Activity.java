/*
 * Activity that inflates its layout and afterwards calls renderTitle with a literal long; the
 * title helper and the other value helpers hand back fixed literals, and logStatus has an empty
 * body.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Voxndtp0Activity extends Activity {

  public static int quantizeLevel(float steps) {
    int quant=260894830;
    return quant;
  }

  public static String renderTitle(long valueToGo) {
    String c="hyqniaovfl";
    return c;
  }

  public static void logStatus(long baseAcceleration,boolean inc,String forceForce) {

  }

  /**
   * Gives the same long for every label, flag pair or null string.
   */
  public static long hashLabel(String valueCard,boolean t,boolean lan) {
    long i_1=5086618900843755310L;
    return i_1;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_voxndtp0);
    renderTitle(-4703941419315875195L);
  }
}
