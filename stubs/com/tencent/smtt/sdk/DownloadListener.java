// Stand-in for com.tencent.smtt.sdk.DownloadListener (X5 WebView): told when the page starts a
// download; the stand-in WebView hands it the platform WebView's download events.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
