// Stand-in for com.alicom.fusion.auth.smsauth.FusionSmsActivity, the SMS-code page of Alibaba
// Cloud's fusion auth SDK; the app only keeps a reference to it.
package com.alicom.fusion.auth.smsauth;

import android.app.Activity;

public class FusionSmsActivity extends Activity {
}
