// Stand-in for com.mobile.auth.gatewayauth.PnsReporter (one-click sign-in SDK): the SDK's log
// reporter, handed out by PhoneNumberAuthHelper.getReporter.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
}
