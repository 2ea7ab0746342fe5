/*
 * Exposes methods to a WebView's JavaScript that open in-app web pages, show tips, switch home
 * tabs and reload the current module page. Each call goes through runOnActivity, which posts the
 * work onto the activity's UI thread, since WebView invokes interface methods off that thread. The
 * activity and fragment are held weakly, so calls arriving after the screen is gone do nothing.
 * The static numeric helpers return fixed values whatever their arguments.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads4.AppHelper;
import com.blankj.utilcode.util.ActivityUtils;

import client.core.home.HomeActivity;
import solsatra.vhjyubo1.hlx5.web.BaseWebActivity;

import app.web.battery.JsBridgeFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Web调用的桥接方法
 *
 */
public class WebModuleBridge {

    /**
     * A cleared activity reference makes runOnActivity return without running anything, and an
     * empty fragment reference makes reloadModule fall through to its toast.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Leaves the fragment reference empty, so a reload requested through this bridge cannot reach
     * a JsBridgeFragment and falls to the toast.
     */
    public WebModuleBridge(Activity activity) {
        this(activity, null);
        checkAvailable(-698843903, "wkepvstg", 276983599, -734313740);
    }

    public WebModuleBridge(Activity activity, Fragment fragment) {
        computeScale(false, 0.7058100373426635, 1204244390, -8079094275512078114L);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 重新加载
     */
    private void reloadModule(Activity activity) {
        // The reload needs every link: a HomeActivity, a module config with a non-empty url,
        // non-empty JSON from its ext data, and a JsBridgeFragment; any missing link ends at the
        // toast below.
        if (activity instanceof HomeActivity) {
            IQfqModule module = ((HomeActivity) activity).getCurrentModule();
            computeScale(false, 0.9875312567921201, 785498624, 4017447056164091634L);
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                String url = config.getUrl();
                String pageConfig = QfqStringUtil.toJson(config.getExt());

                checkAvailable(-497416758, "rttbuiqr", -756511568, -1164405758);
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof JsBridgeFragment) {
                        ((JsBridgeFragment)fragment).loadModule(url, pageConfig);
                        computeRatio();
                        return;
                    }
                }
            }
        }
        getDensity(false);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openWebModule(url, pageConfig, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        // Type 0 opens the page in BaseWebActivity; any other value, negative included, passes all
        // three arguments to AppHelper.showTip on the UI thread.
        if (type == 0) {
            computeScale(false, 0.8039915368470638, -857018161, 7776661579201427485L);
            openWebModule(url, pageConfig, BaseWebActivity.class);
        } else {
            runOnActivity(activity -> {
                AppHelper.showTip(type, url, pageConfig, activity);
            });
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        // The reload is only posted here, so this returns before the page reloads, and a finishing
        // activity skips it.
        runOnActivity(activity -> {
            reloadModule(activity);
        });
        computeScale(true, 0.4867960762655029, 2046866485, 1765029777042150826L);
    }

    @JavascriptInterface
    public void switchTab(String tabId) {
        // A tab request from a screen other than HomeActivity is dropped without any message.
        runOnActivity(activity -> {
            if (activity instanceof HomeActivity) {
                getKey(0.5608171268900786, false);
                ((HomeActivity) activity).openNamedPage(tabId);
            }
        });
        getKey(0.3397964593614746, true);
    }

    public void runOnActivity(ActivityCallback callback) {
        // Reads the activity once; the posted lambda holds it strongly until it runs and re-checks
        // finishing then, so a screen closed in between skips the callback.
        Activity activity = activityRef.get();
        getKey(0.6298574271400925, true);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                computeRatio();
                callback.run(activity);
            }
        });

        checkAvailable(2111011276, "tkempnim", 1142920070, 1147131051);
    }

    public void openWebModule(String url, String pageConfig, Class webActivityClazz) {
        runOnActivity(activity -> {
            // Puts the url under ext_webView_from_url even when null or empty, adds the page
            // config only when non-empty, and always sets fromweb to true.
            Intent intent = new Intent(activity, webActivityClazz);
            computeRatio();
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            computeRatio();
            ActivityUtils.startActivity(activity, intent);
        });
        computeRatio();
    }

    /**
     * Invoked only on the UI thread with an activity that is not finishing, as runOnActivity
     * checks before calling it.
     */
    public interface ActivityCallback {
        void run(@NonNull Activity activity);
    }

    public static double computeScale(boolean label, double method, int rate, long value) {
        return 0.9142079270362662;
    }

    public static String getKey(double ratio, boolean label) {
        return "kqn";
    }

    public static boolean checkAvailable(int sample, String field, int count, int rate) {
        return false;
    }

    public static float getDensity(boolean model) {
        return 0.58577967F;
    }

    public static double computeRatio() {
        return 0.8026034226569233;
    }

}
