// Stand-in for com.alipay.android.phone.mrpc.core.w (obfuscated name kept), the mobile RPC
// service of Alipay's security SDK: a(service interface, config) gives the RPC proxy of a service.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
