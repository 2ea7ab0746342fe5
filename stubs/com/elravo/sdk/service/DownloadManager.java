// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): the plugin
// downloader. The stand-in downloader is disabled and downloads nothing.
package com.elravo.sdk.service;

import java.util.UUID;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Downloader downloader = new Downloader();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public Downloader getDownloader() {
        return downloader;
    }

    public static class Downloader {
        public boolean isDisabled() {
            return true;
        }

        /** Returns the request id that the listeners are told about. */
        public String download(String url, String version, String description, String md5, String logId,
                               String name, int kind) {
            return UUID.randomUUID().toString();
        }

        public void addListener(int kind, String name, Listener listener) {
        }
    }

    public interface Listener {
        void onComplete(String requestId, String path);

        void onFailed(String requestId, String url);
    }
}
