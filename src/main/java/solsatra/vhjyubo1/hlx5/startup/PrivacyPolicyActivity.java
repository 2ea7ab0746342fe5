/*
 * Shows a privacy consent page and records whether the user agreed, reporting the outcome to the
 * launching activity as an activity result. It has two panels: the main agreement text with
 * clickable document links and agree and decline buttons, and a decline panel with exit and agree
 * buttons. Agreeing goes through finishWithResult, which persists the agreed flag that
 * hasShownPrivacy and ensureShown read. Callers should start it through ensureShown or
 * startWithDisagree, which both use REQUEST_CODE, and handle RESULT_OK or RESULT_CANCELED. The
 * back key is swallowed, so a button is the only way out.
 */
package solsatra.vhjyubo1.hlx5.startup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import client.core.home.R;
import app.client.main.core.LoginManager;

import app.util3.ActivityUtils2;
import app.util3.PageNavigator;
import app.util3.StatusBarUtils;
import app.util3.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/*
 * - 隐私政策页面
 * - 支持用户协议展示、勾选确认、拒绝退出
 */
public class PrivacyPolicyActivity extends FragmentActivity {

    /**
     * Both launch helpers pass this code. RESULT_OK means the agreed flag was stored, and
     * RESULT_CANCELED means the user chose to exit the app.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * 启动参数key: 是否直接显示拒绝后内容
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * 持久化key: 协议是否已同意
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    // ==================== View 引用 ====================

    private ImageView ivHeader;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;

    // ==================== 状态变量 ====================

    /**
     * 是否必须勾选协议才能继续
     */
    private boolean mustAgreeProtocol;

    private CheckBox cbPrivacy;
    private CheckBox cbPrivacy2;

    // ==================== 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        // ---- 绑定视图 ----
        ivHeader = findViewById(R.id.iv_header);
        // The header image and title stay hidden on the main panel; showDisagreeContent looks up
        // tv_title again to set its text.
        ivHeader.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        cbPrivacy.setChecked(false);

        // ---- 读取配置 ----
        mustAgreeProtocol = LoginManager.getInstance().getConfig().getConfigProvider();

        // ---- 判断是否需要直接显示拒绝后内容 ----
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            // When started through startWithDisagree, the main text is never built and the decline
            // panel appears at once. mustAgreeProtocol has already been read above, so the panel's
            // checkbox visibility still follows it.
            showDisagreeContent();
            return;
        }

        // ---- 构建协议内容 ----
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 开头说明
        builder.append("本隐私政策将向您说明:\n");
        // Each numbered line already ends in a newline, so this extra 4dp newline draws a short
        // gap between paragraphs rather than a full blank line.
        appendNewline(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);

        // 尾部引导文案
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // ---- 富文本样式 ----

        // 标题加粗加大
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The range 0..12 covers the heading "本隐私政策将向您说明:" (10 characters plus the colon) and its
        // newline, so rewording the heading means changing 12 in all three spans.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《隐私政策》可点击链接
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Link offsets are counted back from the end of the text. The last 22 characters
                // plus "。" put 《用户服务协议》 at length-31..length-24, "和" at length-32, and 《隐私政策》 at
                // length-38..length-33, so any edit to the closing sentence shifts both links.
                // This link opens PageNavigator.openPrivacyPage.
                openUserAgreementFrom(PrivacyPolicyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《用户服务协议》可点击链接
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The 《用户服务协议》 link opens PageNavigator.openProtocol; both link routes also store
                // the clickedPrivacyPolicy preference.
                openPrivacyPolicyFrom(PrivacyPolicyActivity.this);
            }
        }, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 全文字体大小
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // ---- 按钮样式 ----
        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(agreeBuilder);

        SpannableStringBuilder disagreeBuilder = new SpannableStringBuilder("拒绝");
        disagreeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, disagreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(disagreeBuilder);

        // ---- 按钮事件 ----
        positiveView.setOnClickListener(this::onPositiveClicked);
        negativeView.setOnClickListener(this::onDisagreeClicked);

        // ---- 必须同意协议时显示勾选框 ----
        if (mustAgreeProtocol) {
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    // ==================== 点击事件 ====================

    /**
     * 同意按钮点击
     */
    private void onPositiveClicked(View v) {
        // mustAgreeProtocol comes from the login config. When it is true, agreeing needs cbPrivacy
        // ticked; otherwise a toast is shown and the page stays open.
        if (mustAgreeProtocol) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * 拒绝按钮点击，按配置切换到拒绝页面或直接继续
     */
    private void onDisagreeClicked(View v) {
        // This step reads a separate flag from the splash config, not mustAgreeProtocol. If that
        // flag is false, declining ends through finishWithResult(RESULT_OK) exactly like agreeing,
        // which persists the agreed flag. If it is true, the decline panel replaces the main text.
        checkProtocolAndProceed();
    }

    /**
     * 退出应用按钮点击
     */
    private void onExitClicked(View v) {
        // CANCELED skips persisting, so the next call to ensureShown launches this page again.
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * 同意按钮点击（拒绝页面上的同意按钮）
     */
    private void onAgreeClicked(CheckBox cb, View v) {
        // Follows the same rule as onPositiveClicked but checks the decline panel's checkbox,
        // which is passed in.
        if (mustAgreeProtocol) {
            if (cb.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    // ==================== 键盘事件 ====================

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    // ==================== 链接点击 ====================

    /**
     * 记录已点击并打开服务协议页面
     */
    private void openPrivacyPolicy() {
        // Both link handlers write the same preference key, so it records that some document was
        // opened, not which one.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openProtocol(this);
    }

    /**
     * 记录已点击并打开隐私政策页面
     */
    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openPrivacyPage(this);
    }

    /**
     * These static wrappers give the anonymous PrivacyLinkSpan subclasses an explicit activity
     * through which to reach the private open methods.
     */
    public static void openPrivacyPolicyFrom(PrivacyPolicyActivity activity) {
        activity.openPrivacyPolicy();
    }

    public static void openUserAgreementFrom(PrivacyPolicyActivity activity) {
        activity.openUserAgreement();
    }

    // ==================== 结果处理 ====================

    /**
     * 保存结果并关闭页面
     *
     * @param resultCode 结果码 RESULT_OK / RESULT_CANCELED
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // The agreed flag is written only here, followed by notifyPrivacyConfirm. The canceled
            // path only sets the result and closes.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Closing uses no animation.
        overridePendingTransition(0, 0);
    }

    // ==================== 工具方法 ====================

    /**
     * 追加一个小字号换行符，作为段落间距
     */
    private void appendNewline(SpannableStringBuilder builder) {
        // The 4dp size applies only to the appended newline character.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 检查拒绝配置，决定是显示拒绝页面还是直接继续
     */
    private void checkProtocolAndProceed() {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            // Decline finishes with OK when the splash config does not require agreement.
            finishWithResult(RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    /**
     * 切换到隐私说明页面
     * - 隐藏原始内容
     * - 显示隐私被拒绝文案
     * - 显示退出/同意按钮
     */
    private void showDisagreeContent() {
        // 隐藏原始内容容器(ll_content_1)
        View llContent1 = findViewById(R.id.ll_content_1);
        // The two containers are toggled, so only one panel is visible at a time.
        llContent1.setVisibility(View.GONE);

        // 显示拒绝提示容器(ll_content_2)
        View llContent2 = findViewById(R.id.ll_content_2);
        llContent2.setVisibility(View.VISIBLE);

        // ---- 设置引导文案 ----
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // 「隐私政策」「服务条款」可点击
        builder.setSpan(new PrivacyLinkSpan() {
            // Indices count from the start of the text: "需同意" occupies 0..2, so 3..7 is 隐私政策
            // (opens the privacy page). After "、" at 7, 8..12 is 服务条款 (opens the protocol page).
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementFrom(PrivacyPolicyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyFrom(PrivacyPolicyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView txtContent2 = findViewById(R.id.tv_content_2);
        txtContent2.setText(builder);
        // 必须设置，否则ClickableSpan不生效
        txtContent2.setMovementMethod(LinkMovementMethod.getInstance());

        // ---- 标题 ----
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This local variable shadows the titleView field and is filled with the decline panel's
        // bold heading.
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(titleBuilder);

        // ---- 按钮 ----
        TextView exitBtn = findViewById(R.id.tv_exit_app);
        TextView confirmBtn = findViewById(R.id.tv_ok);
        CheckBox cbWidget = findViewById(R.id.cb_privacy2);
        // The checkbox is unchecked each time the panel is shown, so the user must tick it again.
        cbWidget.setChecked(false);

        // The checkbox is shown only when mustAgreeProtocol is true, matching the check made in
        // onAgreeClicked.
        if (mustAgreeProtocol) {
            cbWidget.setVisibility(View.VISIBLE);
        } else {
            cbWidget.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitBtnBuilder = new SpannableStringBuilder("拒绝，退出APP");
        exitBtnBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBtnBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitBtnBuilder);

        SpannableStringBuilder confirmBtnBuilder = new SpannableStringBuilder("同意并继续");
        confirmBtnBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, confirmBtnBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmBtn.setText(confirmBtnBuilder);

        // ---- 按钮事件 ----
        exitBtn.setOnClickListener(this::onExitClicked);
        confirmBtn.setOnClickListener((view) -> {
            // The lambda captures cbWidget, so agreeing here checks the panel's checkbox rather
            // than cbPrivacy.
            onAgreeClicked(cbWidget, view);
        });
    }

    /**
     * 启动页面并显示拒绝后的文案
     *
     * @param activity 启动来源Activity
     */
    public static void startWithDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        // The SHOW_DISAGREE extra makes onCreate skip straight to the decline panel.
        ActivityUtils2.startActivityForResult(activity, PrivacyPolicyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 检查隐私是否已确认，未同意则启动确认页
     *
     * @param activity 当前Activity
     * @return true=已同意可继续; false=未同意已启动确认页
     */
    public static boolean ensureShown(Activity activity) {
        if (activity == null) {
            // A null activity cannot launch anything, so the call reports not agreed.
            return false;
        }

        final Context appContext = activity.getApplicationContext();
        // A stored agreement returns true without starting the page.
        if (hasShownPrivacy(appContext)) {
            return true;
        }

        // 未同意 → 启动隐私确认页
        ActivityUtils2.startActivityForResult(activity, PrivacyPolicyActivity.class, REQUEST_CODE);
        // When this returns false the page is already starting; the caller should wait for the
        // REQUEST_CODE result before continuing.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 检查是否已同意隐私协议
     *
     * @param context 上下文
     * @return true=已同意
     */
    public static boolean hasShownPrivacy(Context context) {
        // Reads the flag written by finishWithResult on RESULT_OK.
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * 重置隐私同意状态
     *
     * @param context 上下文
     */
    public static void resetPrivacyShown(Context context) {
        // Clearing the flag makes the next ensureShown call show the page again.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    // ==================== 内部类 ====================

    /**
     * 文字链接点击样式
     * 蓝色文字 + 去掉下划线
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {

        /**
         * The private constructor means only classes nested in PrivacyPolicyActivity, such as the
         * anonymous spans above, can subclass this.
         */
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so this fixed blue replaces the TextView's own link color.
            ds.setColor(Color.rgb(99, 169, 248));  // 蓝色
            ds.setUnderlineText(false);              // 去掉下划线
        }
    }
}
