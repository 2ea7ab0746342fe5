// Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig (one-click sign-in SDK): the settings of
// the authorisation page, which the stand-in does not have.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
}
