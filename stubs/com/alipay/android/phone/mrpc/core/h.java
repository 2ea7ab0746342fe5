// Stand-in for com.alipay.android.phone.mrpc.core.h (obfuscated name kept), the mobile RPC
// factory of Alipay's security SDK. Alipay's RPC gateway is not reachable from here, so no service
// proxy is made: a() answers null, and the reporter's callers skip the report (they check for null).
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        return null;
    }
}
