// Stand-in for com.tencent.smtt.sdk.WebChromeClient (X5 WebView). The stand-in WebView registers an
// android.webkit.WebChromeClient that hands the progress and file-chooser events on to these
// methods; the defaults do what the platform's defaults do.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    // What the page asks the file chooser for; the app reads none of it.
    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    // Only older X5 cores ask this way; the platform WebView of Android 5 and later never does.
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
    }

    android.webkit.WebChromeClient toPlatform(final WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView webView, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                             android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                return WebChromeClient.this.onShowFileChooser(view, filePathCallback::onReceiveValue, new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams());
            }
        };
    }
}
