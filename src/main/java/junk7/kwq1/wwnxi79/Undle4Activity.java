/*
 * Activity that calls estimateTotal before inflating its layout; estimateTotal and pickIndex each
 * return a fixed literal.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Undle4Activity extends Activity {

   public static long estimateTotal(double v_1,float value,float gv,boolean regTypePerson) {


    long d=-1047450690400606475L;
    return d;
  }

  /**
   * Returns the same index for every blue, thr and tm_1 value.
   */
  public static int pickIndex(int blue,long thr,boolean tm_1) {

     int index=223614319;
       return index;
   }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateTotal(0.29991097873909023,0.19275892f,0.34252203f,true);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_undle4);
  }
}
