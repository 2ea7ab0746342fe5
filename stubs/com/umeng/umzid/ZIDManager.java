// Stand-in for com.umeng.umzid.ZIDManager, Umeng's device-id (ZID) module, which the served
// com.umeng.umsdk:common jar does not hold. There is no ZID service here, so the address that
// configureDomain is given is not used. (Umeng's own code looks this class up by reflection and
// goes on without a ZID when the methods it wants are missing.)
package com.umeng.umzid;

import android.content.Context;

public class ZIDManager {
    public static void configureDomain(Context context, String domain) {
    }
}
