// Stand-in for com.mobile.auth.gatewayauth.annotations.AuthNumber (one-click sign-in SDK): marks
// the methods that go through the number-auth SDK.
package com.mobile.auth.gatewayauth.annotations;

public @interface AuthNumber {
}
