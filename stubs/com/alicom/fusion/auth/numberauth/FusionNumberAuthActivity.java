// Stand-in for com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity, the one-click
// authorisation page of Alibaba Cloud's fusion auth SDK. The app hands it the result of its own
// verification (the SDK's obfuscated name); the page then has nothing left to do and closes.
package com.alicom.fusion.auth.numberauth;

import android.app.Activity;

public class FusionNumberAuthActivity extends Activity {
    public void ᣛ(boolean result) {
        finish();
    }
}
