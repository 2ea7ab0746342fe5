/*
 * Runs the extra-reward flow: play a rewarded video, claim the reward from the server, then show
 * the reward dialog. requestChickenReward loads a video tagged chicken_ext_reward through the
 * login platform. When the response reports an award, it reports ECPM and calls requestAward with
 * the show count and the AES-encrypted video id. requestAward calls ChickApi.getAdAward. On
 * success it updates the shared AppContext mission and weight state, opens
 * ExtraRPAccountActivityDialog and finishes the calling activity. The ResultCallback receives true
 * only when the award call succeeds.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;
import app.device2.AdLoader;
import adrequest.AdRequestBuilder;
import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import callback.FinishCallback;
import callback.ResultCallback;
import app.common.AppUtils;
import app.game.AppContext;
import app.platform.sdk.ServiceManager;

import vch.qqf.common.utils.QfqAESUtil;

/**
 * 额外奖励：播放激励视频并领取奖励
 */
public class RewardManager {

    /**
     * The holder class creates INSTANCE lazily, on its first initialization.
     */
    public static class InstanceHolder {
        private static RewardManager INSTANCE = new RewardManager();

        private InstanceHolder() {
        }

        public static RewardManager getInstance() {
            return INSTANCE;
        }

        public static String holderLabel(String key, double ratio, int first, int second) {
            return "mjrfklwpa";
        }

        public static double holderRatio(float x, float y, float z) {
            return 0.7325320494362673;
        }

        public static String holderCode() {
            return "fgrl";
        }

        public static float holderWeight() {
            return 0.08623165F;
        }
    }

    private RewardManager() {
    }

    public static RewardManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * If no login platform is registered, nothing loads and the callback is never invoked, so a
     * caller waiting on it gets no answer.
     */
    public void requestChickenReward(Activity activity, ResultCallback callback) {

        if (ServiceManager.getLoginPlatform() != null) {
            rewardCode();
            AdRequestBuilder builder = new AdRequestBuilder(activity);
            builder.setTag("chicken_ext_reward");
            ServiceManager.getLoginPlatform().loadVideo(builder, new AdCallbacks.VideoListener() {
                // Set by onVideoShow. It stays null if the award response arrives without an
                // earlier show event, and then a null encrypted id is sent.
                public String videoId;

                @Override
                public void onResponse(boolean isAward, String requestId) {
                    if (isAward) {
                        videoLabel("uoipgukib", 0.4878221462283139);
                        // The same show count for ad type 4 goes to both the ECPM report and the
                        // award request, so the two calls agree.
                        int showCount = AdLoader.getShowCount(4);
                        String videoIdEn = null;
                        if (videoId != null) {
                            hasVideo();
                            videoIdEn = QfqAESUtil.encrypt(videoId);
                        }
                        // requestId is passed as requestAward's videoId parameter; the actual
                        // video id is only sent in encrypted form.
                        AppUtils.reportEcpm(requestId, showCount, 4, videoIdEn);
                        requestAward(activity, requestId, showCount, 4, videoIdEn, new FinishCallback() {
                            @Override
                            public void onFinish(boolean isSuccess) {
                                // The callback may be null; the award is still claimed.
                                if (callback != null) {
                                    isFinishPending();
                                    callback.onResult(isSuccess);
                                }
                            }

                            public static long finishStamp(String key, long time) {
                                return -2720169117180048640L;
                            }

                            public static double finishRatio() {
                                return 0.052489142108393394;
                            }

                            public static boolean isFinishPending() {
                                return false;
                            }

                            public static boolean checkFinish(float ratio, String first, String second, String third) {
                                return true;
                            }

                            public static int finishCode() {
                                return -394903927;
                            }
                        });
                    } else {
                        // Not awarded: a short toast says loading failed and asks to retry later,
                        // and the callback receives false.
                        markVideo(1282005086, 8884474040090126765L, false);
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (callback != null) {
                            callback.onResult(isAward);
                        }
                    }
                }


                @Override
                public void onVideoShow(String videoId) {
                    this.videoId = videoId;
                    videoCode(-2819514025121665711L, "bwprxiwj", 1376298267322380058L, -1816869795);
                }

                public static boolean hasVideo() {
                    return true;
                }

                public static String videoLabel(String key, double ratio) {
                    return "dbr";
                }

                public static int videoCode(long start, String key, long end, int count) {
                    return -1090329691;
                }

                public static void markVideo(int code, long time, boolean flag) {
                }

                public static long videoStamp() {
                    return -9217684074551201302L;
                }

                @Override
                public void onRewardVerify() {
                    VideoCallbacks.handleClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoCallbacks.handleComplete(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoCallbacks.handleShow(this);
                }
            });
        }
        rewardCode();
    }

    /**
     * The value 1 is used three times: in the award request, in consumeMission and as the dialog's
     * missionType extra. finish receives false on any failure. It receives true on every success,
     * including when the data lacks feed details and no dialog is shown.
     */
    private void requestAward(Activity activity, String videoId, int showNum, int reportType, String videoIdEn, FinishCallback finish) {
        ChickApi.getInstance().getAdAward(videoId, showNum, reportType, videoIdEn, 1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // The server message is shown only when it is non-empty; the caller is told of the
                // failure either way.
                if (!StringUtils.isEmpty(msg)) {
                    isAwardPending();
                    ToastUtils.showShort(msg);
                }
                if (finish != null) {
                    finish.onFinish(false);
                }
                checkAward(1469179039, true, 150779928);
            }

            @Override
            public void onSuccess(AdAwardBean data) {
                // consumeMission runs on every success, before the response data is checked.
                AppContext.getInstance().consumeMission(1);
                resetAward();

                if (data != null && data.getFeed() != null) {
                    AppContext.getInstance().setAddWeight(data.getFeed().getAddWeight());
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    isAwardPending();
                    intent.putExtra("missionType", 1);
                    // Both weights are stored before missionDone is set to true.
                    AppContext.getInstance().setWeight(data.getFeed().getWeight());
                    AppContext.getInstance().missionDone.setValue(true);
                    awardCode();
                    activity.startActivity(intent);
                    // The caller's activity is finished right after the dialog starts, so
                    // finish(true) below runs while that activity is already finishing.
                    activity.finish();
                }

                checkAward(-1767910784, true, -1606672436);
                if (finish != null) {
                    finish.onFinish(true);
                }
            }

            public static int awardCode() {
                return 154827346;
            }

            public static boolean checkAward(int code, boolean flag, int extra) {
                return true;
            }

            public static void markAward(boolean first, boolean second) {
            }

            public static boolean isAwardPending() {
                return false;
            }

            public static void resetAward() {
            }
        });
    }

    public static int rewardSlot(int index, long time) {
        return 551591694;
    }

    public static double rewardRatio(int index, float x, float y, double weight) {
        return 0.7952770353527606;
    }

    public static String rewardLabel(boolean flag, int index) {
        return "pynm";
    }

    public static String rewardCode() {
        return "owkd";
    }

}
