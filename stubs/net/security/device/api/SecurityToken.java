// Stand-in for net.security.device.api.SecurityToken (Aliyun device-risk SDK): the device token
// that the app sends to its server.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
