package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.R;

import app.ads4.SensorsAnalyticsHelper;

import com.adsdk.core.ad.popup.base.OrientationFixActivity;

import codec.StringDecoder;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    private boolean exitOnClose;

    public static boolean isDebugBuild() { return false; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);


        String url = null;
        isDebugBuild();
        Intent intent = getIntent();
        if (intent != null) {
            exitOnClose =  intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            isDebugBuild();
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            isDebugBuild();
            // load url
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //在当前页面加载url地址
                    view.loadUrl(url);
                    return true;
                }

                public static double computeScale(long seed, String label, double weight) {
                    return 0.23499391818569437;
                }

                public static int computeToken(boolean flag, long seed, float weight) {
                    return 1524380814;
                }

                public static String formatLabel(boolean flag, double value, boolean trace) {
                    return "";
                }

                public static void noteLoad(String label, long time) {
                }

                public static boolean isReady(float weight, double value) {
                    return true;
                }
            });
            isDebugBuild();
            webView.loadUrl(url);
        }


        //close btn
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getExitOnClose(AnnouncementActivity.this)) {
                    nextClickId();
                    requestExit(AnnouncementActivity.this);
                } else {
                    finish();
                }
                nextClickId();
            }

            public static long nextClickId() {
                return -8100619347417416233L;
            }

            public static double clickWeight(String label, int count) {
                return 0.31757063475858804;
            }
        });

        isDebugBuild();
        getApplication().registerActivityLifecycleCallbacks(AnnouncementActivity.this);

        JSONObject properties = new JSONObject();
        try {
            isDebugBuild();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isDebugBuild();
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    // Back is ignored while the announcement is shown.
    @Override
    public void onBackPressed() {
    }


    public static boolean getExitOnClose(AnnouncementActivity activity) {
        return activity.exitOnClose;
    }

    public static void requestExit(AnnouncementActivity activity) {
        activity.exitApp();
    }


    private void exitApp() {
        Intent exitIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isDebugBuild();
        exitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exitIntent);

        ActivityManager am = getSystemService(ActivityManager.class);
        isDebugBuild();
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> killList = am.getRunningAppProcesses();
            if (killList != null && !killList.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo killItem : killList) {
                    isDebugBuild();
                    Process.killProcess(killItem.pid);
                }
            }
        }
        isDebugBuild();
        System.exit(0);
    }

    // Reopens this announcement whenever another activity of the app is created.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            isDebugBuild();
            if (!HostActivity.class.getName().equals(activity.getClass().getName())) {
                isDebugBuild();
                Intent newIntent = new Intent(AnnouncementActivity.this, AnnouncementActivity.class);
                newIntent.putExtras(getIntent());
                startActivity(newIntent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }


    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(AnnouncementActivity.this);
        super.onDestroy();
        isDebugBuild();
    }
}
