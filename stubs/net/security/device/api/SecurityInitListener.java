// Stand-in for net.security.device.api.SecurityInitListener (Aliyun device-risk SDK): told the
// result code of SecurityDevice.init; 10000 means started.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int result);
}
