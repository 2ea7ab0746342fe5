/*
 * Shows a two-option quiz as a dialog-styled screen and, on a correct pick, plays a rewarded video
 * and then claims an award from the server. onPageCreated takes the question from the shared
 * cache, then binds views, fills the options and arms a five-second timer, and finally wires the
 * clicks, in that order because each step uses fields the one before it set. A tap goes to
 * selectAnswer, which colours the option; a correct one shows a loading dialog and requests the
 * video, whose success callback reports the ad and calls submitAnswer. A successful award with a
 * feed updates the shared AppContext, opens ExtraRPAccountActivityDialog and closes this screen.
 * Back is swallowed, so the close icon is the user's way out.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import annotation.ArgumentTag;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.common.AppUtils;
import app.common.WeakCache;
import app.device2.AdLoader;
import app.game.AppContext;

import ads.reward.AdListener2;
import ads.reward.AdRequestUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ads.manager.AdManager2;
import app.sdk.core.widget.NativeAdView2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 答题弹窗：两个选项，答对后观看激励视频领取奖励
 */
public class AnswerActivityDialog extends BaseActivity {
    /**
     * The question put under "answer_data", kept here until onPageCreated reads it: the shared
     * cache holds it only weakly, so a collection in between would lose it.
     */
    static CustomAnswerBean pendingAnswer;

    private CustomAnswerBean answerBean;
    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ImageView resultOneImage;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoImage;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;
    /**
     * Snapshots cloned in bindViews. contentSet is edited both by init, which anchors the finger,
     * and by the later visibility changes, so each applyTo keeps the anchor that init set.
     */
    private ConstraintSet contentSet;
    private ConstraintSet answerOneSet;
    private ConstraintSet answerTwoSet;
    /**
     * True from a correct pick until the rewarded video fails to load. While it is true every
     * answer tap returns at once, which also keeps a second ad request from starting while one is
     * pending.
     */
    private boolean answered = false;
    private CountDownTimer countDownTimer;
    private CoinLoadDialogFragment coinLoadDialog;
    private NativeAdView2 nativeFeedAd;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle argumentTag) {
        // The question reaches this screen through the shared cache under "answer_data", kept
        // reachable by pendingAnswer. Both are cleared once read, so reopening without fresh
        // data finishes at once. Views are never bound on that path, so nothing after this may
        // touch them.
        Object object = WeakCache.getInstance().get("answer_data");
        if (object instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) object;
            WeakCache.getInstance().remove("answer_data");
            pendingAnswer = null;
        } else {
            finish();
            return;
        }
        // Order matters: init and bindClicks use the views and ConstraintSets that bindViews
        // creates.
        bindViews();
        init();
        bindClicks();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    /**
     * Left empty without calling super, so the system back action does not close the dialog;
     * onKeyDown below also consumes the back key.
     */
    @Override
    public void onBackPressed() {
    }

    private void init() {
        nativeFeedAd.tryLoad();
        questionText.setText(answerBean.getQuestion() + "");
        List<CustomAnswerBean.AnswerData> data = answerBean.getData();
        // Options are filled only when there are exactly two; with any other count the texts,
        // icons and finger keep their layout defaults, and the timer below is still started.
        if (data != null && data.size() == 2) {
            CustomAnswerBean.AnswerData answerOne = data.get(0);
            // isRight records only whether A is correct: the finger goes to A when it is and to B
            // otherwise, so with neither option marked correct it lands on B.
            boolean isRight = false;
            if (answerOne.isCorrect()) {
                // Both result icons are chosen here up front, so selectAnswer only has to make the
                // tapped one visible.
                resultOneImage.setImageResource(R.drawable.correct_icon);
                isRight = true;
            } else {
                resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            answerOneText.setText("A  " + answerOne.getAnswerContent());
            CustomAnswerBean.AnswerData answerTwo = data.get(1);
            if (answerTwo.isCorrect()) {
                resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + answerTwo.getAnswerContent());

            // 手势动画移到正确答案上
            contentSet.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            contentSet.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            contentSet.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            contentSet.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);

            if (isRight) {
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                contentSet.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            contentSet.applyTo(contentLayout);
        }

        // 5 秒内未作答则显示手势引导
        countDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                contentSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                contentSet.applyTo(contentLayout);
            }
        };
        // A failure to start is only logged; the quiz stays usable and a wrong pick still reveals
        // the finger.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        // Each set is cloned from the laid-out view it belongs to, and its applyTo later restores
        // that layout's cloned constraints along with the one change made.
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);

        answerOneSet = new ConstraintSet();
        answerOneSet.clone(answerOneLayout);

        answerTwoSet = new ConstraintSet();
        answerTwoSet.clone(answerTwoLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);
    }


    private void onCloseClick() {
        finish();
    }


    private void onAnswerOneClick() {
        selectAnswer(0);
    }

    private void onAnswerTwoClick() {
        selectAnswer(1);
    }

    /**
     * tag is the index into the answer list: 0 is A and 1 is B. Only a correct pick sets answered,
     * so after a wrong pick the user can still choose again. After a correct pick every later tap
     * is ignored, unless the rewarded video fails to load.
     */
    private void selectAnswer(int tag) {
        if (answered) {
            return;
        }
        // Any tap stops the five-second timer, so from here the finger is shown only by a wrong
        // pick.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        CustomAnswerBean.AnswerData answerData = answerBean.getData().get(tag);
        if (answerData.isCorrect()) {
            // Set before the ad is requested so taps during loading are ignored; onResponse resets
            // it on failure.
            answered = true;
            if (tag == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneSet.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);
            } else if (tag == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoSet.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }
            // The loading dialog is created once and reused on retries. It is shown only while the
            // fragment manager is alive and the dialog is not already added, since showing an
            // added fragment again would fail.
            if (null == coinLoadDialog) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            // The listener's callbacks run after this method returns, so answered stays true until
            // onResponse reports the outcome.
            AdManager2.loadRewardedVideoByCode(this, "chicken_ans_reward", new AdListener2() {
                // Holds the string passed to onVideoShow so onResponse can send it, encrypted,
                // with the award; it stays null if no show was reported.
                public String videoInfo;

                @Override
                public void onVideoShow(String s) {
                    videoInfo = s;
                }

                @Override
                public void onResponse(boolean isSuccess, String thirdToken) {
                    // The loading dialog is dismissed on both outcomes.
                    if (null != coinLoadDialog) {
                        coinLoadDialog.dismiss();
                    }
                    if (isSuccess) {
                        // The constant 4 goes alike to getShowCount, reportEcpm and submitAnswer
                        // as the ad type, so the three calls agree.
                        int adLimit = AdLoader.getShowCount(4);
                        String videoInfoEnc = null;
                        if (null != videoInfo) {
                            videoInfoEnc = QfqAESUtil.encrypt(videoInfo);
                        }
                        AppUtils.reportEcpm(thirdToken, adLimit, 4, videoInfoEnc);
                        submitAnswer(thirdToken, adLimit, 4, videoInfoEnc);
                    } else {
                        // Clearing the flag lets the user retry by tapping the correct option
                        // again, which requests a new video.
                        answered = false;
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoSkip() {
                    AdRequestUtils.fetchAd(this);
                }
            });
        } else {
            // A wrong pick reveals the finger at once over the correct option placed in init and
            // paints only the tapped option red. answered stays false, so the user can pick again.
            contentSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentSet.applyTo(contentLayout);
            if (tag == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneSet.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);
            } else if (tag == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoSet.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }
        }
    }


    private void submitAnswer(String thirdToken, int adLimit, int adType, String s) {
        // The fixed 2 passed here is the same value later given to consumeMission and sent as the
        // missionType extra.
        ChickApi.getInstance().getAdAward(thirdToken, adLimit, adType, s, 2,
                new ApiCallback<AdAwardBean>() {
                    @Override
                    public void onError(int i, String msg) {
                        // Only a non-empty message is shown. The screen stays open with answered
                        // still true, so further answer taps do nothing and the close icon is the
                        // way out.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(AdAwardBean bean) {
                        // Counts successful awards in MMKV, capped at 5: a missing key reads as 0
                        // and becomes 1, a stored 4 becomes 5, and a stored 5 stays 5.
                        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                        if (index < 5) {
                            MMKV.defaultMMKV().encode("localAnswerIndex", index + 1);
                        }
                        // Runs on every successful response, before the feed check below.
                        AppContext.getInstance().consumeMission(2);
                        // Only a response with a feed updates the weights, signals missionDone,
                        // opens the follow-up screen and finishes this one; otherwise the dialog
                        // stays open.
                        if (bean != null && null != bean.getFeed()) {
                            AppContext.getInstance().setWeight(bean.getFeed().getWeight());
                            AppContext.getInstance().missionDone.setValue(true);
                            AppContext.getInstance().setAddWeight(bean.getFeed().getAddWeight());
                            Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                            intent.putExtra("missionType", 2);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling never sees it; other keys
        // still go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
