// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterViewConfig (one-click sign-in SDK): a custom
// view for the authorisation page, which the stand-in does not have.
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {
}
