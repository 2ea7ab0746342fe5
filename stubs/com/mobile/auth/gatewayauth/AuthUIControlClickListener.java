// Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener (one-click sign-in SDK): the
// listener for taps on the authorisation page, which the stand-in does not have.
package com.mobile.auth.gatewayauth;

public interface AuthUIControlClickListener {
}
