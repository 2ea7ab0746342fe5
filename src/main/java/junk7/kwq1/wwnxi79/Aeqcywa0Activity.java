/*
 * Activity that calls computeScore and then sets its layout; computeScore gives a fixed int for
 * any flags and id, and recordSample has an empty body.
 */
package junk7.kwq1.wwnxi79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aeqcywa0Activity extends Activity {

  public static void recordSample(int att,int attempt,long lag,String quality) {

  }

  public static int computeScore(boolean stunned,long staID,boolean staStatus) {

    int var= 199955605;
    return  var;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(false,-6068344450510724154L,true);
    setContentView(R.layout.junk7_kwq1_wwnxi79_activity_aeqcywa0);
  }
}
