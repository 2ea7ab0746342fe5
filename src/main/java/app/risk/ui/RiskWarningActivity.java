/*
 * Shows a full-screen risk warning page, records an analytics event for it, can place a native ad
 * on it and, when it closes, may end the app. Static starters choose a risk type, tip text,
 * whether to show the ad and whether closing exits the app, and send these as intent extras. While
 * the page lives it watches activity creation across the application and opens a type 7 page for
 * any other activity. Closing goes through the overridden finish, which either just closes the
 * page or also starts a decoded intent, kills each listed running process of the app and calls
 * System.exit.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.sdk.core.R;
import ads.model.AdRequest;
import com.adsdk.core.ad.popup.AdBrowserActivity;
import com.adsdk.core.ad.popup.base.OrientationFixActivity;

import ads.AdManager3;
import ads.NativeAdController;

import app.ads4.AppHelper;

import app.ads4.SensorsAnalyticsHelper;

import app.ads5.AdSdkManager;

import codec.StringDecoder;

import app.device2.AdConstants;
import app.device2.ScreenUtil;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    // Risk type codes
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    private static final int TYPE_10=10;
    private static final int TYPE_11 =11;

    /**
     * Defaults to true and stays true if the intent lacks the extra, so only starters that pass
     * false hide the ad.
     */
    private boolean showAd = true;
    private int riskType;
    private String tipText;
    private String source;
    /**
     * When true, finish ends the app instead of just closing the page; it also decides whether the
     * feedback view is shown.
     */
    private boolean exitOnFinish = true;

    /**
     * Among the starters shown, this is the only one that passes exitOnFinish false, so closing
     * this page leaves the app running and the feedback view is hidden.
     */
    public static void startRiskPageType10(Context context) {
        startRiskActivityWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                10,false);
    }

    public static void startRiskPageType9(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                9);
    }


    public static void startRiskPageType11(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                11);
    }

    public static void startRiskPageType11Plain(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                11);
    }

    public static void startRiskPageType8(Context context) {
        startRiskActivity(context, false, null, TYPE_8);
    }


    public static void startRiskPageType7(Context context) {
        startRiskActivity(context, false, null, TYPE_7);
    }

    public static void startRiskPageType5(Context context) {
        startRiskActivity(context, false, null, TYPE_5);
    }

    public static void startRiskPageType4(Context context) {
        startRiskActivity(context, false, null, TYPE_4);
    }

    public static void startRiskPageType3(Context context) {
        startRiskActivity(context, false, null, TYPE_3);
    }

    public static void startRiskPageType2(Context context) {
        startRiskActivity(context, false, null, TYPE_2);
    }

    /**
     * This is the only starter that passes show as true, so only type 1 pages request a native ad.
     */
    public static void startRiskPageType1(Context context) {
        startRiskActivity(context, true, null, TYPE_1);
    }

    /**
     * Every starter but type 10 goes through here, which fixes exitOnFinish at true.
     */
    private static void startRiskActivity(Context context, boolean show, String tipText, int riskType) {
        startRiskActivityWithExtras(context, show, tipText, riskType, true);
    }

    /**
     * A null context is ignored silently, so no page opens and no id is created.
     */
    private static void startRiskActivityWithExtras(Context context, boolean show, String tipText, int riskType, boolean exitOnFinish) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // A non-activity context, such as the SDK context used in onActivityCreated, has no task
        // to join, so NEW_TASK is needed for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipText);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
        // The id is read from MMKV and only generated and saved when missing or empty, so later
        // launches reuse the same value instead of a new random UUID.
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), exitOnFinish);
        context.startActivity(intent);
    }

    /**
     * Reads the extras, logs the event, fills the views, may request an ad and then registers the
     * lifecycle callbacks; the callbacks are registered before the riskType check, so onDestroy
     * always has a registration to remove.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            source = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            exitOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // A missing or empty tip falls back to a fixed decoded text, so the tips view is never
        // left blank by the caller.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Any exception while filling the JSON is swallowed and the event is still sent with
        // whatever fields were set; a null value from getTipText, as for type 11, makes org.json
        // remove that key.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTipText(riskType));
        } catch (Exception e) {

        }
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);


        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);
        if (showAd) {
            int screenWidth = ScreenUtil.getScreenWidth(this);
            // The ad width is the screen width minus 76 dp; for example a 1080 px wide screen at
            // density 3.0 gives 1080 - 228 = 852 px, and the height is passed as 0.
            int width = screenWidth - ScreenUtil.dpToPx(this, 76.0F);
            AdRequest request = new AdRequest.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(AppHelper.getAppId())
                    .build();
            NativeAdController nativeAdController = AdManager3.getInstance().createNativeAd(request, this);
            // A null controller means no ad is shown and the container is left as laid out; the
            // listener ignores errors, clicks and shows.
            if (nativeAdController != null) {
                nativeAdController.showNativeAd((ViewGroup) findViewById(R.id.ad_container), new NativeAdController.NativeAdListener() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdShow() {

                    }
                }, false);
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);

        TextView tv_feedback = findViewById(R.id.tv_feedback);
        // Hidden only for pages that will not exit on close, which among these starters is type
        // 10.
        if (!exitOnFinish) {
            tv_feedback.setVisibility(View.GONE);
        }
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.showTip(0, AdConstants.defaultName + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskWarningActivity.this);
            }
        });
        // Registered on the Application so creation of any activity in the process reaches
        // onActivityCreated while this page is alive.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing type extra reads as 0; the page then closes at once, and because exitOnFinish
        // defaults to true this also ends the app.
        if (riskType == 0) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // Must match the registration in onCreate; without it the dead page would keep opening
        // type 7 pages.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class stops the type 7 page it opens from triggering yet another one in a
        // loop; the ad browser is skipped so it can be opened from the page.
        if (RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        if (AdBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        // Any other activity opened while this page is alive is reported as type 7
        startRiskPageType7(AdSdkManager.getInstance().getContext());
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

    /**
     * super.finish runs first, so the page is closed even on the path that returns early.
     */
    @Override
    public void finish() {
        super.finish();
        if (!exitOnFinish) {
            return;
        }
        // Started with NEW_TASK and CLEAR_TOP before the process is killed, so this intent is
        // handed to the system while the app can still send it.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // End every running process of the app, then exit
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            // A null or empty list skips the kill loop, and System.exit below still ends the
            // current process.
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && !processInfos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processInfos) {
                    android.os.Process.killProcess(process.pid);
                }
            }
        }
        // Reached only when exitOnFinish is true, which ends the process in which this code runs.
        System.exit(0);
    }

    /**
     * Maps each risk type constant to a decoded label used only in the analytics event, not on
     * screen.
     */
    private String getTipText(int riskType) {

        switch (riskType) {
            case TYPE_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Type 11 and any unknown code fall here and give null, which leaves that field out of
            // the event JSON.
            default:
                return null;

        }
    }
}
