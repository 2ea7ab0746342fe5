// Stand-in for com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity, the send-an-SMS page of
// Alibaba Cloud's fusion auth SDK; the app only keeps a reference to it.
package com.alicom.fusion.auth.upsms;

import android.app.Activity;

public class AlicomFusionUpSmsActivity extends Activity {
}
