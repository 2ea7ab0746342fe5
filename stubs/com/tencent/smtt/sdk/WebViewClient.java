// Stand-in for com.tencent.smtt.sdk.WebViewClient (X5 WebView). The stand-in WebView registers an
// android.webkit.WebViewClient that hands each page event on to these methods, with the X5 view
// and wrapped requests; the defaults do what the platform's defaults do.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    android.webkit.WebViewClient toPlatform(final WebView view) {
        return new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                return WebViewClient.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView webView, String url, Bitmap favicon) {
                WebViewClient.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView webView, String url) {
                WebViewClient.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView webView, int errorCode, String description, String failingUrl) {
                WebViewClient.this.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView webView, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                WebViewClient.this.onReceivedError(view, new WebResourceRequest(request), new WebResourceError(error));
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView webView, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
                WebViewClient.this.onReceivedHttpError(view, new WebResourceRequest(request), new WebResourceResponse(errorResponse));
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, android.webkit.WebResourceRequest request) {
                WebResourceResponse response = WebViewClient.this.shouldInterceptRequest(view, new WebResourceRequest(request));
                return response == null ? null : response.toPlatform();
            }
        };
    }
}
