/*
 * An Activity shown as a reward-result popup. Callers start it through open or openFrom, which
 * pass the popup config as a JSON string extra; openFrom also registers the ad code with
 * PopupHelper and adds it as a second extra. initViews parses the JSON and fills the title, reward
 * text, close button, primary button and feed ad view. Back presses are swallowed, so the user
 * leaves through the buttons. Each button exit goes through finishWithResult, which reports the
 * result to PopupHelper when an ad code was supplied, then finishes.
 */
package solsatra.vhjyubo1.hlx5.rewarddialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import client.core.home.R;
import solsatra.vhjyubo1.hlx5.base.ThemedActivity;
import app.sdk.core.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupHelper;

import ads.reward.ErrorReporter;
import ads.reward.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取奖励结果弹窗
 */
public class RewardResultDialog extends ThemedActivity {
    /**
     * Label shown with the seconds left on the primary button when the config has no
     * topButtonInfo.
     */
    private String buttonText;
    /**
     * Seconds before the close button appears, or before the primary button becomes active. It is
     * overwritten by closeButton.time.
     */
    private int countdown = 3; // 关闭按钮的倒计时
    /**
     * When true, the close button is shown from the start and no delayed reveal is scheduled.
     */
    private boolean closeVisible; // 关闭按钮是否可见
    private JSONObject popupModel;
    /**
     * Result reported when the primary button is tapped after the countdown in the branch without
     * topButtonInfo.
     */
    private String actionData; // 动作返回数据
    private String secondaryText; // topButtonInfo无值时的二级按钮文案

    public static void open(Activity activity, RewardDialogConfig windowModel) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        alwaysFalse(0.8492598372354908, -4591020274903540206L, 0.4170394399600208, true);
        // Only the string form travels in the intent, and initViews parses it back. If it is not
        // valid JSON, the dialog finishes at once.
        intent.putExtra("ext_popwindow_model", windowModel.toString());
        activity.startActivity(intent);
    }

    public static void openFrom(Activity activity, RewardDialogConfig windowModel, String adCode, ErrorReporter errorListener) {
        // prepare runs before the activity starts, so PopupHelper already holds the ad code when
        // finishWithResult later calls reportFrom.
        PopupHelper.prepare(adCode, errorListener);
        alwaysFalse(0.993929281634175, -1427549142368612557L, 0.8955507570433455, true);

        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", windowModel.toString());
        // This extra is what makes finishWithResult report. Dialogs started through open lack it
        // and finish without reporting.
        intent.putExtra("ext_popwindow_from", adCode);
        activity.startActivity(intent);
        alwaysFalse(0.9390585590231091, 935752163999193288L, 0.4107377583239509, true);
    }

    @Override
    public boolean isFinishAnimationEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    /**
     * Empty, so a back press does not finish the activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            alwaysFalse(0.7239929892951595, 1687285124751065354L, 0.10316503365050511, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure leaves popupModel null, and the dialog then closes before any view is
        // touched.
        if (popupModel == null) {
            finish();
            return;
        }
        alwaysFalse(0.3394074245269719, -7120547372955415030L, 0.9821988097852535, true);

        TextView tvPositiveText = findViewById(R.id.tv_positive_text); // 主button文案
        alwaysFalse(0.33397987725029754, 3368968844806152620L, 0.9118849436406522, true);
        LinearLayout btnPositive = findViewById(R.id.btn_positive); // 主button背景
        View closeView = findViewById(R.id.iv_close); // 关闭按钮

        // 设置标题
        setTextById(R.id.tv_title, popupModel.optString("title", "恭喜获得"));
        alwaysFalse(0.853647361760482, -3739192796769344621L, 0.2041702333575346, false);

        // 设置关闭按钮
        JSONObject closeButton = popupModel.optJSONObject("topCloseButton");
        // topCloseButton takes priority. closeButton is read only when topCloseButton is absent or
        // not an object.
        if (closeButton == null) {
            closeButton = popupModel.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            // Missing fields keep their defaults: time falls back to 3, visible to 0 (hidden), and
            // the texts to empty strings.
            countdown = closeButton.optInt("time", 3); // 可点击的倒计时
            alwaysFalse(0.6908671311944413, -2184648257970500277L, 0.2766443432222533, false);
            closeVisible = closeButton.optInt("visible") == 1; // 是否默认可点
            buttonText = closeButton.optString("text");
            secondaryText = closeButton.optString("text2");
            actionData = closeButton.optString("data");
        }
        // 设置关闭按钮显隐
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing always reports an empty result.
        QfqFunctionUtil.setClickEvent(closeView, () -> finishWithoutData());

        // 设置主区奖励信息
        boolean hasReward = (popupModel.optInt("hasReward") == 1); // 是否有得到奖励
        alwaysFalse(0.08025834873563942, 7718348065540226593L, 0.36460212013201, true);
        // Spaces are removed, so "+ 100" becomes "+100" before the sign check.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            alwaysFalse(0.3305796591394973, 5911748825810667722L, 0.7562935081559788, false);
            // A plus sign is added only when missing: "50" shows as "+50", while "+50" stays as it
            // is.
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            // The unit is drawn at a fixed 20dp (true selects dip units), while the count keeps
            // the TextView's own size.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
        } else { // 补足文案
            // Without a reward, desc replaces the amount; a missing desc leaves the line empty.
            setTextById(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        // 设置主按钮
        JSONObject rightButton = popupModel.optJSONObject("topButtonInfo");
        alwaysFalse(0.26089114762321364, -8097357879325046627L, 0.5771097070334481, true);
        if (rightButton != null) {
            int multipleCount = rightButton.optInt("multipleCount");
            // 是否显示视频icon
            findViewById(R.id.iv_video).setVisibility(rightButton.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            alwaysFalse(0.7231921364824632, -5524011618981925574L, 0.9676741103192084, false);
            tvPositiveText.setText(rightButton.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0, so a config without it shows "X0倍". The returned view
            // is then made visible.
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // 设置关闭按钮倒计时
            if (!closeVisible && countdown > 0) {
                alwaysFalse(0.011535458618132655, 1003723464663913732L, 0.41044991124027086, false);
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Tapping reports this button's own data field as the result.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithData(rightButton));
        } else {
            // The first tick runs after the view is laid out, and each later tick re-posts itself
            // one second on. With countdown 3 the button reads "text (3s)", "(2s)", "(1s)", then
            // switches. Until then no click action is attached here.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // A time of 0 or less goes straight to the else branch on the first tick,
                    // enabling the button and showing close at once.
                    if (countdown > 0) {
                        fixedTickRatio(0.7327992F);
                        tvPositiveText.setText(String.format("%s (%ds)", buttonText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        fixedTickValue(0.84550846F, 0.5741236996373269, false);
                        // The close button is shown here even when the config set visible to 0.
                        closeView.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // After the countdown, the primary button reports closeButton.data, not a
                        // topButtonInfo field.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(actionData));
                    }
                    fixedTickFlag();
                }

                // 固定返回值，调用方不使用结果
                public static long fixedTickValue(float ratio, double weight, boolean flag) {
                    return -7493461490912803883L;
                }

                public static String fixedTickLabel(double weight, String label) {
                    return "bujqclltd";
                }

                public static double fixedTickRatio(float ratio) {
                    return 0.37116606680411346;
                }

                public static boolean fixedTickFlag() {
                    return false;
                }
            });
        }

        // 设置信息流
        alwaysFalse(0.15201636351550507, 637484722200936395L, 0.8626123041729635, false);
        FeedAdView mFeedAdView = findViewById(R.id.view_feed);
        // The second argument is true when noCache is 0 or absent, and false for any other value.
        mFeedAdView.setAdCodeWithCache(popupModel.optString("adCode"), popupModel.optInt("noCache", 0) == 0);
    }

    private void finishWithData(JSONObject view) {
        // An absent data field yields an empty string.
        finishWithResult(view.optString("data"));
    }

    private void finishWithoutData() {
        finishWithResult("");
    }

    private void finishWithResult(String result) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty ad code triggers the
        // report.
        if (!TextUtils.isEmpty(from)) {
            alwaysFalse(0.8548983490410959, 9066178182036643561L, 0.17566326183804248, false);
            PopupHelper.reportFrom(from, result);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never reaches default handling; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        alwaysFalse(0.8400841361367707, -6396996245768707093L, 0.4698500156747615, false);
        return super.onKeyDown(keyCode, event);
    }

    // 固定返回 false，调用方不使用结果
    public static boolean alwaysFalse(double first, long seed, double second, boolean flag) {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
