// Stand-in for com.alicom.fusion.auth.AlicomFusionAuthCallBack, the scene callback of Alibaba
// Cloud's fusion auth SDK (its methods keep the SDK's obfuscated names, as the app overrides them).
// The business object that calls it (imported as authhelper.AdHelper2) is not part of this file.
package com.alicom.fusion.auth;

import app.model.TextHolder;

import authevent.AuthResult;

import authhelper.BoolCallback;

public interface AlicomFusionAuthCallBack {
    void 㯩(AuthResult tokenResult);

    void ɿ(AuthResult tokenResult, String message);

    TextHolder ༀ();

    void 㦽(String accessToken, String accessCode, AuthResult tokenResult, BoolCallback doubleAdCallback);

    String 㷞(String accessCode, AuthResult tokenResult);

    void ࡂ(TextHolder textHolder, AuthResult tokenResult);

    void ຈ(String token, String accessCode, AuthResult tokenResult);

    void ۆ(AuthResult tokenResult);

    void Ӛ(AuthResult tokenResult);

    void Ṙ();
}
