/*
 * Declares the video ad plugin contract. Every call takes the host Activity and a code string, and
 * cacheMixVideo also takes a task id. None returns a result or takes a callback, so outcomes are
 * not reported to callers.
 */
package app.platform.sdk;

import android.app.Activity;

public interface VideoService extends PluginInfo {
    @Override
    String getName();
    
    void playVideo(Activity activity, String code);
    
    void cacheMixVideo(Activity activity, String code,String taskId);
    
    void loadVideoAd(Activity activity, String code);
    
    void showVideoAd(Activity activity, String code);
    
    void showAd(Activity activity, String code);
    
    void destroyAd(Activity activity, String code);
    
    void preloadVideo(Activity activity, String code);
}
