/*
 * Activity that calls formatDuration before inflating its layout; formatDuration and countMatches
 * each return a literal.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwsxdgki1Activity extends Activity {

  public static int countMatches(int idMin,String idDesc,boolean idHas) {
    int processor=-363493556;
    return processor;
  }

  /**
   * The result does not depend on roundStatus or param; every call yields the same string.
   */
  public static String formatDuration(double roundStatus,long param) {
    String  name="lyfaeji";
    return name;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatDuration(0.5171697499475413,738053178840726665L);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_jwsxdgki1);
  }
}
