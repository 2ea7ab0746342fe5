/*
 * Abstract base for feed-ad listeners. The show, close, click, reward, skip, download-finish and
 * install callbacks do nothing, while errors and download failures go to the Android error log
 * under one shared tag, so a subclass overrides only the events it handles.
 */
package ads.reward;

import android.util.Log;

import java.util.Locale;

import ads.FeedAd;

public abstract class AdListenerAdapter implements FeedAd.Listener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String bidEcpm) {
        String message = "onAdShow ecpm:" + bidEcpm;
    }

    @Override
    public void onAdClose(String adCode) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String msg, String channel, String scene) {
        // The default locale only shapes how the code number is printed; channel and scene are
        // logged under the errChannel and backupChannel keys.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, channel, scene));
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFailed(int downloadState, String msg) {
        Log.e(TAG, "onDownloadFailed:[code=" + downloadState + ",msg=" + msg + "]");
        // 下载失败
    }

    @Override
    public void onDownloadFinished() {
        // 下载成功
    }

    @Override
    public void onInstalled() {
        //下载的应用安装成功
    }
}
