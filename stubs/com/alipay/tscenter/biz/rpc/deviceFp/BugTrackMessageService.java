// Stand-in for com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService, an RPC service of
// Alipay's security SDK that collects a log; it answers a JSON text with a "success" flag.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String log);
}
