// Stand-in for com.alipay.android.phone.mrpc.core.aa (obfuscated name kept), the RPC settings of
// Alipay's security SDK; a(String) sets the gateway address. No RPC is made here (see h), so the
// address is not kept.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public void a(String gateway) {
    }
}
