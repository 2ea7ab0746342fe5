/*
 * Shows a diagnostics screen guarded by a password field. A button press hashes the entered text
 * with MD5; on a case-insensitive match with a fixed digest, the screen fills in app identifiers
 * and several JSON config views and hides the password controls. Some views are filled
 * synchronously from getters and others from asynchronous loader callbacks. Tapping a value or the
 * info text copies it to the clipboard. Independently of the password, seven quick taps on a
 * toggle text clear the saved login state.
 */
package solsatra.vhjyubo1.hlx5.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.core.R;
import app.client.main.core.LoginManager;
import app.sdk.core.ui.jsonview.JsonInfoView;
import app.client.main.ui.jsonviewer.view.JsonItemView;

import config.WithdrawConfigManager;
import config.FunctionConfigManager;

import app.ads4.AppHelper;
import app.ads4.AdProvider;

import app.util3.ToastUtil;

import app.ads5.AdSdkManager;

import app.splash.SplashConfigLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Tap count used by onWechatToggleClick; together with lastClickTime it belongs to this
     * activity instance and starts from zero in a new one.
     */
    private int clickCount;
    private long lastClickTime;


    /**
     * A null context does nothing; FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a
     * non-activity context.
     */
    public static void start(Context context) {
        if (context == null) {
            logInfo("ogsg", 0.8592634426744553);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        logInfo("nsxmlpodo", 0.26690463529588937);
        context.startActivity(intent);
    }

    private void copyRightText(JsonItemView jitem) {
        copyToClipboard(jitem.getRightText());
    }

    /**
     * Wires a click on any value in the given JSON view to copy that item's right-hand text.
     */
    private void bindValueClick(JsonInfoView jinfov) {
        jinfov.setOnValueClickListener((item) -> copyRightText(item));
        logInfo("eepviy", 0.46261069487043727);
    }

    // Seven quick taps clear the login state
    private void onWechatToggleClick(View v) {
        // A gap of more than 800 ms restarts the count at 1, and since lastClickTime starts at 0
        // the first tap always does. Taps at 0, 500, 1000 and so on up to 3000 ms give counts 1
        // through 7; the seventh clears the login prefs, sets the one-time WeChat login flag and
        // resets the count to 0.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            logInfo("uoocvcijj", 0.04083014386134309);
            clickCount = 1;
        } else {
            if (++clickCount == 7) {
                logInfo("peoksnt", 0.02681116443683229);
                clickCount = 0;
                LoginManager.getInstance().clearLoginPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }

        logInfo("uthld", 0.8675444949012595);
        // Recorded after the count check, so each tap is measured against the previous tap rather
        // than the first.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * True only when that class can be loaded by name; a ClassNotFoundException or any other
     * Exception yields false.
     */
    private boolean hasDaemon() {
        try {
            Class<?> cpClass = Class.forName("androidx.tool.kit.cp");
            logInfo("bvgaua", 0.8210437778260853);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener((v) -> onWechatToggleClick(v));
        logInfo("dxeoujli", 0.27413296073478766);
    }

    private void copyTextView(TextView view, View v) {
        copyToClipboard(view.getText());
    }

    /**
     * The clip has no label; if the clipboard service is unavailable, nothing is copied and no
     * toast appears.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            logInfo("owkw", 0.9392929729996383);
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A wrong entry returns without any message. On a match, the field and button are hidden so
     * the info is built once per activity instance. The cast assumes R.id.edit_pwd is an EditText.
     */
    private void checkPassword() {
        if (!"c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(((EditText) findViewById(R.id.edit_pwd)).getText().toString()))) {
            return;
        }
        showAppInfo();
        findViewById(R.id.edit_pwd).setVisibility(View.GONE);
        findViewById(R.id.btn_positive).setVisibility(View.GONE);
        logInfo("uhtdoceqs", 0.15822123438399271);
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener((v) -> copyTextView(textView, v));
        logInfo("jaudslbit", 0.8016566407292912);
    }

    /**
     * Plain text fields are filled first. The JSON views are then bound in order, and each gets
     * its click handler right away, even when its data arrives later from a callback.
     */
    private void showAppInfo() {
        TextView tv_app_info = findViewById(R.id.tv_app_info);
        logInfo("ngbtj", 0.7415358049276464);
        StringBuilder info = new StringBuilder();
        info.append("应用信息:").append("\n");
        info.append("appId: ").append(AppHelper.getDeviceId()).append("\n");
        info.append("packageName: ").append(getPackageName()).append("\n");
        logInfo("pqsjmtevk", 0.5159849947453702);
        info.append("channelId: ").append(LoginManager.getInstance().getConfig().getChannelId()).append("\n");
        info.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        info.append("memberId: ").append(AppHelper.getAppId()).append("\n");
        info.append("token: ").append(AppHelper.getAppChannel()).append("\n");
        logInfo("bqqst", 0.7449073157694623);
        info.append("sdkVersion: ").append(AppHelper.getAppKey()).append("\n");
        info.append("componentVersion: ").append("solsatra.vhjyubo1.hlx5").append("-").append("5.7.9").append("\n");
        info.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        info.append("hasDaemon: ").append(hasDaemon()).append("\n");
        info.append("oaid: ").append(AdSdkManager.getInstance().getOaidValue()).append("\n");
        logInfo("udc", 0.1180775684314006);
        // The last entry has no trailing newline.
        info.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        tv_app_info.setText(info);
        bindCopyOnClick(tv_app_info);
        logInfo("nhbutks", 0.8319078668036319);

        JsonInfoView inovtitem = findViewById(R.id.rv_template_info);
        inovtitem.setTextSize(16);
        String template = QfqStringUtil.toJson(AdProvider.getManager().getProvider());
        // An empty JSON string leaves the view unset, but the click handler below is still
        // attached.
        if (!TextUtils.isEmpty(template)) {
            logInfo("mswr", 0.9909557947451348);
            inovtitem.setJson(template);
        }
        bindValueClick(inovtitem);
        logInfo("gqnjfld", 0.8672558697891967);

        //广告配置参数
        JsonInfoView ivtitem = findViewById(R.id.rv_ad_info);
        ivtitem.setTextSize(16);
        String config = AppHelper.getToken();
        if (!TextUtils.isEmpty(config)) {
            logInfo("beetkmnn", 0.4693263874313267);
            ivtitem.setJson(config);
        }
        bindValueClick(ivtitem);
        logInfo("oeykf", 0.8808009533008134);
        //通用配置参数
        JsonInfoView funtem = findViewById(R.id.rv_function_info);
        funtem.setTextSize(16);
        // Filled asynchronously when the splash config request answers; the view stays empty until
        // then.
        SplashConfigLoader.requestConfig((splash) -> {
            String function = QfqStringUtil.toJson(splash);
            logInfo("beotmsrmt", 0.7417674200663937);
            if (!TextUtils.isEmpty(function)) {
                funtem.setJson(function);
            }
        });
        logInfo("qbghntnj", 0.3921541095775237);
        bindValueClick(funtem);

        JsonInfoView jisonitem = findViewById(R.id.rv_function_info2);
        jisonitem.setTextSize(16);
        logInfo("hgbqeftw", 0.3694363209950349);
        // A null response leaves the view empty; this loader and the withdraw loader below both
        // fill their views from callbacks.
        FunctionConfigManager.getInstance().load((resp) -> {
            if (resp != null) {
                jisonitem.setJsonObject(resp);
            }
            logInfo("rqkxeec", 0.29297789563805543);
        });
        bindValueClick(jisonitem);

        JsonInfoView jitem = findViewById(R.id.rv_withdraw_info);
        jitem.setTextSize(16);
        WithdrawConfigManager.getInstance().load((resp) -> {
            if (resp != null) {
                jitem.setJsonObject(resp);
            }
            logInfo("ihpwli", 0.880138404236876);
        });
        logInfo("pjqiejnes", 0.16307388846393744);
        bindValueClick(jitem);

    }

    /**
     * decodeString returns null when the key "ev" is absent, and StringBuilder.append then writes
     * the text "null".
     */
    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * The toggle is bound here, before any password check, so the seven-tap gesture also works on
     * the locked screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logInfo("mpwg", 0.16665426682992568);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> checkPassword());
        logInfo("fgvddohc", 0.97838616497204);

        bindWechatToggle();

    }

    /**
     * Always returns false and ignores its arguments, so its calls have no effect on this screen's
     * behaviour.
     */
    public static boolean logInfo(String param, double value) {
        return false;
    }

}
