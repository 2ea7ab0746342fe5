/*
 * Activity that calls weightBlend with literal arguments and then sets its layout; both helpers
 * return constants.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujwjq2Activity extends Activity {

  public static float weightBlend(boolean currentIntent, float rate, long mileage, float date) {
    return 0.31075698f;
  }

  /**
   * Returns the same negative int for any seconds, minutes and units, so no conversion or overflow
   * can occur.
   */
  public static int countSteps(long seconds, double minutes, long units) {
   int ler=-437642296;
   return ler;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightBlend(false,0.6532912f,484802685636722138L,0.5333908f);
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_ujwjq2);

  }
}
