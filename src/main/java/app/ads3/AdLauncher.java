/*
 * Shows a two-stage ad. show() checks the request, keeps the listener and a Handler, and opens a
 * dialog activity built from a JSON config. After that config's delay, showAd() loads the ad named
 * in the config, either as a feed/reward ad with one fallback attempt or as a full-screen ad
 * through an adapter. The listener from show() gets each result as onDialogClose or onFailed
 * through callback, and release() clears it so later SDK callbacks are dropped. show() must run
 * first, because startAdActivity() posts its delayed step on the Handler that show() creates.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.model.AdRequest;
import app.ad.payload.DetailInfo;
import app.ad.payload.PopupAdInfo;
import ads.dialog.PullDialogActivity;
import ads.dialog.VideoDialogActivity;
import ads.AdAdapterCallback;
import ads.AdController;
import ads.AdManager3;
import ads.FeedAd;
import app.ads5.AdSdkManager;
import app.ads3.ByteText;
import app.device2.DeviceUtils2;

public class AdLauncher implements AdController {

    /**
     * Listener from the latest accepted show(); every SDK callback below checks it for null, so
     * after release() results are silently discarded.
     */
    private AdListener2 callback;

    /**
     * Created in show() on the calling thread, which therefore needs a Looper; showAd() sets it
     * back to null when the delayed step runs.
     */
    private Handler handler;

    @Override
    public void show(Activity activity, int adType, String adCode, AdListener2 listener) {
        // && binds tighter than ||, so type 2 is accepted only with a non-empty adCode and type 1
        // with any adCode, even null; type 2 with an empty code, or type 3 with anything, goes to
        // onFailed.
        if (adType == 2 && !DeviceUtils2.isNullOrEmpty(adCode)
                || adType == 1
        ) {
            this.callback = listener;
            handler = new Handler();
            // adCode is handed on as the JSON dialog config, not used as an ad code here.
            startAdActivity(activity, adType, adCode);
        } else {
            // A rejected request leaves callback and handler unchanged, so state from an earlier
            // show() stays in place.
            if (listener != null) {
                listener.onFailed(ByteText.decode(new byte[]{
                }, new byte[]{
                }));

            }
        }
    }

    @Override
    public void release() {
        // Only the listener is dropped; a delayed step already posted still runs and loads the ad,
        // but its results reach no one.
        if (callback != null) {
            callback = null;

        }
    }


    /**
     * Builds an AdRequest from adCode plus actionId and taskId read from json, then asks
     * AdManager3 for a feed ad; of its callbacks only dialog close and load failure are acted on.
     */
    private void loadAdFromJson(final Activity activity, String adCode, String json) {
        String actionId = "";
        String taskId = "";
        // Null or empty json, or json that fails to parse, leaves both ids as empty strings;
        // optString also gives an empty string for a missing key.
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(ByteText.decode(new byte[]{
                }, new byte[]{
                }));
                taskId = jsonObject.optString(ByteText.decode(new byte[]{
                }, new byte[]{
                }));

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        // Fixed accepted size of 1080 by 1920 and the user id from AdSdkManager; loadFullScreenAd
        // builds an identical request.
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        FeedAd feedAd = AdManager3.getInstance().createFeedAdFor(adRequest, activity);
        if (feedAd != null) {
            feedAd.setRewardCallback(new FeedAd.RewardAdCallback() {

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {


                }

                /**
                 * 关闭弹框
                 */
                @Override
                public void onDialogClose(String s) {
                    // A close of the ad dialog is forwarded as the listener's close, ending the
                    // flow normally.
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onVideoError(int i, String s) {

                }

                @Override
                public void onLoadFailed(int i, String s, String s1, String s2) {
                    // The first load failure falls back once to loadRewardAd, passing the
                    // failure's last two strings as the new ad code and config and reusing the
                    // same request.
                    loadRewardAd(activity, adRequest, s1, s2);

                }
            });
        } else {
            // A null feed ad is reported as failure at once, with no fallback attempt.
            if (callback != null) {
                callback.onFailed(ByteText.decode(new byte[]{
                }, new byte[]{
                }));

            }
        }


    }


    /**
     * Second and last attempt: unlike loadAdFromJson, a load failure here ends in onFailed with no
     * further retry.
     */
    private void loadRewardAd(final Activity activity, final AdRequest adRequest, String adCode, String drayConfig) {
        // Uses createFeedAd with the explicit code and config instead of createFeedAdFor.
        FeedAd feedAd = AdManager3.getInstance().createFeedAd(adRequest, adCode, drayConfig, activity);
        if (feedAd != null) {
            feedAd.setRewardCallback(new FeedAd.RewardAdCallback() {
                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {


                }

                @Override
                public void onDialogClose(String s) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onVideoError(int i, String s) {

                }

                @Override
                public void onLoadFailed(int i, String s, String s1, String s2) {
                    if (callback != null) {
                        callback.onFailed(ByteText.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(ByteText.decode(new byte[]{
                }, new byte[]{
                }));
            }
        }
    }


    /**
     * Runs from the delayed Runnable posted by startAdActivity, after the dialog activity has been
     * open for the configured time.
     */
    private void showAd(Activity activity, int adType, String adCode, String json) {
        // The handler reference is cleared, so a later startAdActivity without a new show() has no
        // handler to post on.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // When ads are switched off in DeviceUtils2, the listener sees a normal close rather than
        // a failure.
        if (DeviceUtils2.isAdTurnOn()) {
            // Types 4 and 5 come from the dialog config; any other value loads nothing and
            // notifies nobody. Both callers pass null json, so actionId and taskId stay empty.
            if (adType == 4) {
                loadAdFromJson(activity, adCode, json);
            } else if (adType == 5) {
                loadFullScreenAd(activity, adCode, json);
            }
        } else {
            if (callback != null) {
                callback.onDialogClose();
            }
        }

    }


    /**
     * Full-screen path: same request as loadAdFromJson, but the ad comes as an AdAdapterCallback
     * whose ShowCallback reports close and error, with no fallback on error.
     */
    private void loadFullScreenAd(final Activity activity, String adCode, String json) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(ByteText.decode(new byte[]{
                }, new byte[]{
                }));
                taskId = jsonObject.optString(ByteText.decode(new byte[]{
                }, new byte[]{
                }));

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdAdapterCallback fullScreenAdapter = AdManager3.getInstance().getAdapter(adRequest, activity);
        if (fullScreenAdapter != null) {
            // Only onDialogClose and onError reach the listener; show and click events are
            // ignored.
            fullScreenAdapter.setShowCallback(new AdAdapterCallback.ShowCallback() {
                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDialogClose(String s) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }

                }

                @Override
                public void onError(int i, String s) {
                    // Every error gives the same decoded message, whatever the code i or text s.
                    if (callback != null) {
                        callback.onFailed(ByteText.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(ByteText.decode(new byte[]{
                }, new byte[]{
                }));
            }
        }

    }


    /**
     * 开始广告activity展示，延时后再加载配置中的广告
     */

    public void startAdActivity(final Activity activity, int adType, String drayConfig) {
        // Type 1 opens PullDialogActivity with a DetailInfo, type 2 opens VideoDialogActivity with
        // a PopupAdInfo; any other type does nothing.
        if (adType == 1) {
            try {
                // Any exception, such as bad JSON, a missing adConfig or a null handler, is
                // swallowed by the empty catch, so the listener is never told.
                JSONObject jsonObject = new JSONObject(drayConfig);
                final DetailInfo detailInfo = new DetailInfo();
                detailInfo.jsonToObject(jsonObject);
                // The parsed config object travels to the dialog activity as an extra under a
                // decoded key.
                Intent intent = new Intent();
                intent.putExtra(ByteText.decode(new byte[]{
                }, new byte[]{
                }), detailInfo);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);
                // time is in seconds; zero or negative becomes 3, so time 5 posts after 5000 ms
                // and time 0 after 3000 ms.
                int time = detailInfo.adConfig.time;
                if (time <= 0) {
                    time = 3;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The config's own adType and adCode decide what showAd loads, with no
                        // extra JSON.
                        showAd(activity, detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);

                    }
                }, time * 1000);

            } catch (Exception e) {
            }
        } else if (adType == 2) {
            // Same flow as the type 1 branch, with PopupAdInfo and the video dialog.
            try {
                JSONObject jsonObject = new JSONObject(drayConfig);
                final PopupAdInfo popupInfo = new PopupAdInfo();
                popupInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(ByteText.decode(new byte[]{
                }, new byte[]{
                }), popupInfo);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);
                int time = popupInfo.adConfig.time;

                // Same default as above: a non-positive delay becomes 3 seconds.
                if (time <= 0) {
                    time = 3;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                    }
                }, time * 1000);


            } catch (Exception e) {
            }

        }
    }


}
