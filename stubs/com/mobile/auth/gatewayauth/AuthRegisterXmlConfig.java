// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterXmlConfig (one-click sign-in SDK): a custom
// layout for the authorisation page, which the stand-in does not have.
package com.mobile.auth.gatewayauth;

public class AuthRegisterXmlConfig {
}
