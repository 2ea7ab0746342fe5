package app.ads5;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfig2;
import app.ad.risk.AdRiskMonitor;
import app.ads2.BroadcastRegistrar;
import app.ads4.AppHelper;
import ads.model.AdConfigResponse;
import ads.model.ChannelSplash;
import ads.model.UserInfo;

import app.ads4.SensorsAnalyticsHelper;
import app.device2.AdConfigCache;
import app.device2.OaidStore;

/**
 * 广告 SDK 上下文：初始化时的应用配置（hostConfig）、服务端下发的广告配置和登录后的用户信息。
 * 由 AdManager3.initAds 设置 context 和 hostConfig，ApiClient 等在此之后才可使用。
 */
public class AdSdkManager {

    private static final AdSdkManager instance = new AdSdkManager();

    /**
     * 初始化时传入的应用配置：name 为应用 id，key 为渠道，token 为 SDK 版本，channel 为应用 token
     */
    public AdConfig2 hostConfig;

    private Context context;
    private AdConfigResponse.AdConfigModel adConfig;
    private String adConfigJson;
    private UserInfo adModel;
    private final OaidStore oaidStore = new OaidStore();

    public static AdSdkManager getInstance() {
        return instance;
    }

    public void init(Context context, AdConfig2 config) {
        this.context = context.getApplicationContext();
        this.hostConfig = config;
        // 广告风控事件库与服务器时间同步
        AdRiskMonitor.getInstance().init(this.context);
        BroadcastRegistrar.start(this.context);
        // 取得 oaid 后启动神策统计（用户标识由 appKey 与 oaid 组成）
        oaidStore.requestOaid(this.context, oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                SensorsAnalyticsHelper.initSdk((Application) this.context, isDebugMode(), AppHelper.getAppKey(), null);
            }
        });
    }

    public Context getContext() {
        return context;
    }

    /**
     * 保存服务端下发的广告配置（原始 JSON 一并保留）
     */
    public void setAdConfig(String json) {
        AdConfigResponse response = new Gson().fromJson(json, AdConfigResponse.class);
        if (response == null || response.getModel() == null) {
            return;
        }
        adConfigJson = json;
        adConfig = response.getModel();
        AdConfigCache.saveAdConfig(adConfig);
        // 广告配置到达后启动聚合广告 SDK，并套用配置里的预置广告配置
        if (context != null) {
            AdSdkLauncher.initWithConfig(context, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), String.valueOf(adConfig.getAppId()), isDebugMode());
            AdSdkLauncher.applyPresetConfig(context);
        }
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getAdConfigJson() {
        return adConfigJson;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.isInitSuccess() ? TTAdSdk.getAdManager() : null;
    }

    public String getOaid() {
        return oaidStore.getOaid();
    }

    public String getOaidValue() {
        return getOaid();
    }

    public String getChannel() {
        return hostConfig == null ? null : hostConfig.getKey();
    }

    public String getAppIdString() {
        return hostConfig == null ? null : hostConfig.getName();
    }

    public String getSdkName() {
        return hostConfig == null ? null : hostConfig.getToken();
    }

    public String getToken2() {
        return hostConfig == null ? null : hostConfig.getChannel();
    }

    public boolean isDebugMode() {
        return hostConfig != null && hostConfig.isDebug();
    }

    public ads.model.AdConfig2 getMediaInfo() {
        return hostConfig == null ? null : hostConfig.getTarget();
    }

    public ChannelSplash getHostChannelInfo() {
        return hostConfig == null ? null : hostConfig.getSettings();
    }

    public UserInfo getAdModel() {
        return adModel;
    }

    public void setAppModel(UserInfo userInfo) {
        this.adModel = userInfo;
    }

    /**
     * 会员 id，登录前为空串
     */
    public String getModelId() {
        if (adModel == null || adModel.getModel() == null) {
            return "";
        }
        return adModel.getModel().getId();
    }

    /**
     * 广告点击上报：平台名和广告类型
     */
    public void reportAction(String network, int adType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("ad_network", network);
            properties.put("ad_type", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEvent2("ad_click", properties);
        SensorsAnalyticsHelper.profileSetDeviceInfo(true);
    }

    public void recordClick(String network, int adType) {
        reportAction(network, adType);
    }

    public String getHostDeviceId() {
        return hostConfig == null ? null : hostConfig.getAppId();
    }

    public String getHostUserId() {
        return hostConfig == null ? null : hostConfig.getSecret();
    }

    public String getHostChannel() {
        return getChannel();
    }
}
