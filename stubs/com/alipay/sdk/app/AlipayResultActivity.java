// Stand-in for the Alipay SDK's com.alipay.sdk.app.AlipayResultActivity, the page that receives
// the Alipay app's answer; the app only names its class (splash white list).
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
