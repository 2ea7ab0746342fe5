// Stand-in for the Alibaba Cloud / China Mobile one-click phone-number sign-in SDK
// (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper). The carrier gateway is not reachable from
// this device, so every token request and environment check answers through
// TokenResultListener.onTokenFailed that the sign-in is not available, and the app's other sign-in
// paths run. There is no authorisation page, so the page settings have nothing to apply to.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static final String NOT_AVAILABLE = "{\"msg\":\"phone number sign-in is not available on this device\"}";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    private void answerNotAvailable() {
        if (listener != null) {
            listener.onTokenFailed(NOT_AVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        answerNotAvailable();
    }

    public void checkEnvAvailable(int serviceType) {
        answerNotAvailable();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setAuthSDKInfo(String sdkInfo) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }
}
