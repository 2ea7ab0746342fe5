/*
 * Shows a reward pop-up that works out an award amount from two weights and a comma-separated
 * table in ad settings, then plays an entrance animation and shows the close button after three
 * seconds. Tapping the challenge image picks a question and hands it to AnswerActivityDialog. The
 * question comes from a bundled asset while the stored MMKV index "localAnswerIndex" is below 5,
 * and from the server otherwise. The question object goes into WeakCache under "answer_data" and
 * into the static AnswerActivityDialog.pendingAnswer before that activity starts and this one
 * finishes. Closing may first play a full-screen video ad, and the back key does nothing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.manager.AdManager2;
import app.sdk.core.widget.NativeAdView2;

import app.game.AppContext;

import ads.util.FileUtils;

import app.common.WeakCache;

import ads.reward.AdListener2;
import ads.reward.AdRequestUtils;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

import app.reward.AdSettings;

import annotation.ArgumentTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * Pop-up activity whose layout views are found in bindViews and then changed only through the
 * shared constraintSet or direct setters.
 */
public class AnswerAwardActivityDialog extends BaseActivity {
    private ImageView closeView;
    private ImageView challengeView;
    private TextView moneyText;
    private TextView unitText;
    private ConstraintLayout contentLayout;
    /**
     * Cloned once from contentLayout, so every later applyTo carries all earlier visibility
     * changes too: the close button and the finger stay visible whichever is applied last.
     */
    private ConstraintSet constraintSet;
    private NativeAdView2 nativeFeedAd;
    /**
     * Current weight from the index data, 0 if none was loaded; showAwardMoney adds to it while it
     * computes the award.
     */
    private double weight;
    /**
     * Total weight range that showAwardMoney splits evenly across the entries of the proportion
     * table.
     */
    private double awardWeight;
    /**
     * Set before the first video request and not cleared in this class, so at most one full-screen
     * video is requested per activity.
     */
    private boolean submitting = false;

    /**
     * Created lazily and reused by showLoading and hideLoading.
     */
    private LoadingDialogFragment loadingDialog;
    private LottieAnimationView lottieFinger;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    /**
     * Order matters: weights must be loaded before showAwardMoney reads them, and views and
     * constraintSet must be bound before the delayed close button and the animation use them.
     */
    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        loadWeights();

        bindViews();
        bindClickListeners();
        init();

        showAwardMoney();
        playEntranceAnimation();
    }

    private void init() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // After 3000 ms the close button becomes visible, so the user cannot dismiss the pop-up
        // during its first three seconds.
        handler.postDelayed(() -> {
            showCloseButton();
        }, 3 * 1000L);
    }

    /**
     * Shows the loading dialog first; each path below hides it again, either when the question is
     * handed over or in the remote callbacks.
     */
    private void startChallenge() {
        showLoading();

        // 检查本地数据索引
        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        // Indices 0 to 4 use bundled questions, and 5 or more go to the server.
        if (index < 5) {
            startLocalAnswer();
        } else {
            loadRemoteAnswer();
        }
    }

    /**
     * Left empty and paired with onKeyDown, so the back key cannot dismiss the pop-up; only the
     * close button or a started question ends it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty unit id finishes at once; otherwise the activity finishes when the ad listener
     * reports a response.
     */
    private void showRewardVideo(String unitId){
        if (StringUtils.isEmpty(unitId)){
            finish();
            return;
        }
        if (submitting) {
            return;
        }
        submitting = true;
        AdManager2.loadFullScreenVideoByCode(this, unitId, new AdListener2() {
            @Override
            public void onVideoShow(String unitId) {

            }

            @Override
            public void onResponse(boolean isClick, String unitId) {
                finish();
            }

            // Skipping does not finish the activity; it passes this listener to
            // AdRequestUtils.fetchAd instead.
            @Override
            public void onVideoSkip() {
                AdRequestUtils.fetchAd(this);
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * With no index data both weights stay 0.0.
     */
    private void loadWeights() {
        IndexData data = AppContext.getInstance().getIndexData();
        if (data!=null){
            weight = data.getWeight();
            awardWeight = data.getAwardweight();
        }
    }

    private void bindViews() {
        closeView = findViewById(R.id.iv_close);

        moneyText = findViewById(R.id.tv_money);
        challengeView = findViewById(R.id.iv_challenge);

        contentLayout = findViewById(R.id.cl_content);
        lottieFinger = findViewById(R.id.lottie_finger);

        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The native feed ad starts loading as soon as the view is bound, at the same time as the
        // entrance animation.
        nativeFeedAd.tryLoad();

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Finds which table band the weight falls in, adds that band's value to the award, adds the
     * running award to weight, and does this twice. Example: table "0.5,1,2", awardWeight 30,
     * weight 12: each band is 10.00; pass one takes index 1, award 1, weight 13; pass two takes
     * index 1 again, award 2, weight 15. 2 is not below 0.1, so the text is 2 / 10 = "0.20" with
     * unit 元.
     */
    private void showAwardMoney() {
        String proportion = AdSettings.getInstance().getWeightGainProportion();
        if (!StringUtils.isEmpty(proportion)){
            String[] keyValues = proportion.split(",");
            for (String keyValue : keyValues) {
                String key = "对应的兑换比例---》" + keyValue;
            }
            try {
                if(keyValues.length>0){
                    // Band width rounded half-up to two decimals. If awardWeight is 0 the division
                    // by zero gives Infinity or NaN, which the int cast turns into a clamped last
                    // index or index 0.
                    BigDecimal averageWeight = new BigDecimal(awardWeight).divide(new BigDecimal(keyValues.length), 2, RoundingMode.HALF_UP);
                    String key = "每个区间的体重值--->"  + averageWeight.doubleValue();

                    double awardMoney = 0;
                    for (int n  = 0;n < 2;++n){
                        int index = (int) (weight/averageWeight.doubleValue());
                        key = "当前处于的区间为:" + index ;
                        // Indices past the table are clamped to the last entry; a negative weight
                        // gives a negative index, which throws and is caught below, leaving the
                        // layout's texts unchanged.
                        if (index >= keyValues.length){
                            index = keyValues.length - 1;
                        }
                        String moneyStr = keyValues[index];

                        awardMoney += Double.parseDouble(moneyStr);

                        // Adds the running total, not just this pass's value, so the second pass
                        // can land in a higher band.
                        weight += awardMoney;
                    }
                    // Small totals are shown times 1000, cut to an int, in 金币: 0.05 gives 50.
                    if (awardMoney < 0.1) {
                        moneyText.setText(""+(int) (awardMoney*1000));
                        unitText.setText("金币");
                    } else {
                        // Larger totals are divided by ten and rounded half-up to two decimals.
                        BigDecimal bigDecimal = new BigDecimal(awardMoney).divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP);

                        String text  = bigDecimal.toPlainString();
                        moneyText.setText(""+text);
                        unitText.setText("元");
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the first question from the response and builds a two-choice question: the correct
     * answer plus one wrong answer picked at random.
     */
    private void loadRemoteAnswer() {
        ChickApi.getInstance().submitAnswer(new ApiCallback<AnswerBean>() {


            @Override
            public void onSuccess(AnswerBean data) {
                // The loading dialog is hidden before validation, so every early return below
                // leaves the pop-up usable again.
                dismissLoadingDialog(AnswerAwardActivityDialog.this);
                if (data == null
                        || data.getAnswerList() == null
                        || data.getAnswerList().getList() == null
                        || data.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }
                List<AnswerBean.AnswerListBean.ListBean> list = data.getAnswerList().getList();
                AnswerBean.AnswerListBean.ListBean listBean = list.get(0);
                List<String> answerList = listBean.getAnswerlist();
                int answerCode = listBean.getAnswercode();

                // answercode is taken as the index of the correct answer and must be inside
                // answerlist.
                if (answerList == null || answerCode < 0 || answerCode >= answerList.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }
                String answer = answerList.get(answerCode);
                // Removes the correct answer from the response list itself, so only wrong answers
                // remain to pick from; if none remain, nothing is opened and the pop-up stays.
                answerList.remove(answerCode);

                if (answerList.size() > 0) {
                    Random random = new Random();
                    String errorAnswer = answerList.get(random.nextInt(answerList.size()));

                    CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                    customAnswerBean.setQuestion(listBean.getQuestion());

                    CustomAnswerBean.AnswerData ansData1 = new CustomAnswerBean.AnswerData();
                    ansData1.setCorrect(true);
                    ansData1.setAnswerContent(answer);

                    CustomAnswerBean.AnswerData ansData2 = new CustomAnswerBean.AnswerData();
                    ansData2.setCorrect(false);
                    ansData2.setAnswerContent(errorAnswer);

                    List<CustomAnswerBean.AnswerData> dataList = new ArrayList<>();
                    // The correct answer goes first only when it was at index 0; any other index
                    // puts the wrong answer first.
                    if (answerCode > 0) {
                        dataList.add(ansData2);
                        dataList.add(ansData1);
                    } else {
                        dataList.add(ansData1);
                        dataList.add(ansData2);
                    }

                    customAnswerBean.setData(dataList);
                    // Stored in two places before the start, and this activity finishes right
                    // after.
                    WeakCache.getInstance().put("answer_data", customAnswerBean);
                    AnswerActivityDialog.pendingAnswer = customAnswerBean;

                    Intent answer1 = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                    startActivity(answer1);
                    AnswerAwardActivityDialog.this.finish();
                }
            }

            // Hides loading on failure; the toast appears only when the server sent a message.
            @Override
            public void onError(int code, String message) {
                if (!StringUtils.isEmpty(message)){
                    ToastUtils.showShort(message );
                }
                dismissLoadingDialog(AnswerAwardActivityDialog.this);
            }
        });
    }

    /**
     * Reads the same MMKV index, parses the asset JSON as a list, and opens the question at that
     * index.
     */
    private void startLocalAnswer() {
        // 获取本地数据
        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String localData = FileUtils.readAssetText(this, "answer/localAnswerData.json");
        String s = "s--->" + localData;
        TypeToken<List<CustomAnswerBean>> typeToken = new TypeToken<List<CustomAnswerBean>>() {
        };
        List<CustomAnswerBean> list = GsonUtils.fromJson(localData, typeToken.getType());
        // A null parse, an empty list or an index outside the list falls back to the server path,
        // with the loading dialog still showing.
        if (list != null && list.size() > 0 && index >= 0 && index < list.size()) {
            CustomAnswerBean customAnswerBean = list.get(index);
            WeakCache.getInstance().put("answer_data", customAnswerBean);
            AnswerActivityDialog.pendingAnswer = customAnswerBean;

            Intent answer = new Intent(this, AnswerActivityDialog.class);
            startActivity(answer);
            // Loading is hidden before finish, because this path has no callback to do it.
            hideLoading();
            finish();
        } else {
            loadRemoteAnswer();
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(challengeView, () -> startChallenge());
    }

    private void onCloseClick() {
        AdSettings.getInstance().isAfterChickAnswerWindowClosed();
        // 关闭答题弹窗时，按配置先展示全屏视频广告
        if (AdSettings.getInstance().isAfterChickAnswerWindowClosed()) {
            // Finishing happens in the ad's response callback, or at once if this unit id is
            // empty.
            showRewardVideo("chicken_ansclose_fullscreen");
        }else{
            finish();
        }
    }

    /**
     * Runs translation, scale and alpha for 1000 ms from time 0, while rotation starts at 500 ms
     * and so ends at 1500 ms. The scale keyframes hold 0.2 for the second and third of six equal
     * steps, then grow to full size.
     */
    private void playEntranceAnimation() {
        // 设置镜头距离，避免旋转时视图变形
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);
        // 设置旋转
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // With a density of 3 the camera distance above is 48000, which keeps the half-turn from
        // distorting.
        objectAnimator.setStartDelay(500L);

        // 设置从底部移入进来
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);

        // 设置水平缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        // 设置垂直缩放动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        // 设置透明度动画
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(contentLayout, "alpha", 0.0f, 1.0f);

        // setDuration on the set overrides each child's duration, but the rotation keeps its own
        // start delay.
        AnimatorSet animatorSet = new AnimatorSet();
        // 执行时间
        animatorSet.setDuration(1000L);
        // 在执行移动的同时，进行缩放
        animatorSet.playTogether(translationY, scaleX, scaleY, objectAnimator1, objectAnimator);

        // 设置插值器
        animatorSet.setInterpolator(new LinearInterpolator());

        animatorSet.start();
        // Added after start, but start runs the set on later frames, so onAnimationEnd still fires
        // once the last child ends.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The finger and the pulsing challenge image appear only after the entrance has
                // finished.
                constraintSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);

                Animation challengeAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // Repeats forever, each pass 500 ms and reversed, until onDestroy clears it.
                challengeAnimation.setRepeatCount(Animation.INFINITE);
                challengeAnimation.setRepeatMode(Animation.REVERSE);
                challengeAnimation.setDuration(500L);
                challengeView.startAnimation(challengeAnimation);
            }
        });
    }

    /**
     * Clears the endless challenge animation when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(challengeView!=null){
            challengeView.clearAnimation();
        }
    }

    /**
     * 显示Loading窗口
     */
    private void showLoading() {
        // Only one dialog instance exists, so repeated taps reuse it instead of stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // 如果没有添加到FragmentManager中，并且FragmentManager不处于Destroy状态
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏Loading窗口
     */
    private void hideLoading() {
        // 如果当前Dialog时添加了的，那么就需要移除
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏加载弹窗
     */
    public static void dismissLoadingDialog(AnswerAwardActivityDialog interactiveDialogActivity) {
        // Static wrapper so the API callback can hide this activity's loading dialog.
        interactiveDialogActivity.hideLoading();
    }

}
