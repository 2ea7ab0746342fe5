// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (X5 WebView): a
// request the page makes, read from the platform's android.webkit.WebResourceRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public class WebResourceRequest {
    private final android.webkit.WebResourceRequest request;

    public WebResourceRequest(android.webkit.WebResourceRequest request) {
        this.request = request;
    }

    public Uri getUrl() {
        return request.getUrl();
    }

    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    public Map<String, String> getRequestHeaders() {
        return request.getRequestHeaders();
    }
}
