// Stand-in for com.mobile.auth.gatewayauth.TokenResultListener (one-click sign-in SDK): the
// stand-in helper answers every request through onTokenFailed.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenFailed(String ret);
}
