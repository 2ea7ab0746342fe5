// Stand-in for com.tencent.smtt.sdk.ValueCallback (X5 WebView): receives a value later, like the
// platform's android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
