/*
 * Shows a fixed layout when the activity is created; onCreate first runs the static prepareScreen
 * hook, whose body is empty.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvkuhunp0Activity extends Activity {

  public static void prepareScreen() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareScreen();
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_fvkuhunp0);

  }
}
