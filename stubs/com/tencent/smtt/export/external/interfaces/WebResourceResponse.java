// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceResponse (X5 WebView): a
// response to a page's request, held as the platform's android.webkit.WebResourceResponse.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    private final android.webkit.WebResourceResponse response;

    public WebResourceResponse(android.webkit.WebResourceResponse response) {
        this.response = response;
    }

    public android.webkit.WebResourceResponse toPlatform() {
        return response;
    }
}
