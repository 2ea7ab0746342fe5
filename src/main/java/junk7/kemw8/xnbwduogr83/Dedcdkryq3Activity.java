/*
 * Activity that calls lookupCode with a literal key before inflating its layout.
 */
package junk7.kemw8.xnbwduogr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dedcdkryq3Activity extends Activity {

  /**
   * Gives back the same int for every string, null or empty included, since the argument is never
   * read.
   */
  public static int lookupCode(String resultIntent) {
    int cod=1230750712;

    return cod;
  }

  public static long deriveSeed(float read) {
    return -7682410989097839720L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupCode("ybq");
    setContentView(R.layout.junk7_kemw8_xnbwduogr83_activity_dedcdkryq3);
  }
}
