/*
 * Activity that calls the empty toggleFlag hook with true and then sets its layout; formatLabel
 * returns the same literal whatever double it receives.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sbncr5Activity extends Activity {

  public static String formatLabel(double valueOfLoop) {
    String s_loop="onx";
    return s_loop;
  }

  public static void toggleFlag(boolean currentValue) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toggleFlag(true);
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_sbncr5);
  }
}
