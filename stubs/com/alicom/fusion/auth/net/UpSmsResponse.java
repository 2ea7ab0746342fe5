// Stand-in for com.alicom.fusion.auth.net.UpSmsResponse (Alibaba Cloud fusion auth SDK): the
// server's answer for the send-an-SMS verification, which the app only holds on to.
package com.alicom.fusion.auth.net;

public class UpSmsResponse {
}
