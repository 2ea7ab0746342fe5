/*
 * Receives download events for express ads whose interaction type is download, as registered by
 * ExpressLoadListener. Idle, active and paused events are ignored. Failed, finished and installed
 * events are each passed to the owning DialogManager's reportFailure, with a detail string built
 * by String.format from two arguments.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public  class ExpressDownloadListener implements TTAppDownloadListener {
    public final ExpressLoadListener loadListener;
    public ExpressDownloadListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long bytes, long totalBytes, String url, String name) {

    }

    @Override
    public void onDownloadPaused(long bytes, long totalBytes, String url, String name) {

    }

    @Override
    public void onDownloadFailed(long bytes, long totalBytes, String url, String name) {
        // The format takes url then name here; the finished handler passes res then name, and the
        // installed handler passes name then res.
        loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}),
                String.format(ByteText.decode(new byte[]{}, new byte[]{}), url, name));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String res, String name) {
        loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}),
                String.format(ByteText.decode(new byte[]{}, new byte[]{}), res, name));
    }

    @Override
    public void onInstalled(String name, String res) {
        loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}),
                String.format(ByteText.decode(new byte[]{}, new byte[]{}), name, res));
    }

}
