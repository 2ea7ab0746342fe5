/*
 * Activity that calls describeCode before inflating its layout; each of its four static helpers
 * returns a literal set inside its body, never one computed from the parameters.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uaadvj5Activity extends Activity {

  /**
   * Returns the same negative int for every combination of inputs.
   */
  public static int clampValue(float halfXData,float x2,long intervalSpeed,int appMode) {


    int l=-2100935895;
    return l;
  }

  public static long combineTotals(double value_2,double value) {
    long l=2426449373307127407L;
    return l;
  }

  public static String describeCode(int valPointer) {
    String pnr="prk";
        return pnr;
  }


  public static String buildMessage(float fps,String pathType,double value_2) {
    String t="yjmms";
    return  t;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeCode(1235040023);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_uaadvj5);

  }
}
