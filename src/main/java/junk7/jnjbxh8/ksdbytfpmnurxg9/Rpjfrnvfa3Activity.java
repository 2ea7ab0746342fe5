/*
 * Activity whose onCreate calls fetchTimestamp, which returns a fixed long rather than reading any
 * clock, and then sets its layout.
 */
package junk7.jnjbxh8.ksdbytfpmnurxg9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpjfrnvfa3Activity extends Activity {

  public static long fetchTimestamp() {
    return 9155823934585190070L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fetchTimestamp();
    setContentView(R.layout.junk7_jnjbxh8_ksdbytfpmnurxg9_activity_rpjfrnvfa3);
  }
}
