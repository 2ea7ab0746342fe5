package config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用的 SDK 配置：由 Application 的 Builder 生成，LoginManager.init 补全名称、渠道和 appId，
 * 之后通过 LoginManager.getConfig() 读取。
 */
public class SdkConfig {

    private String appId;
    private String appKey;
    private String appName;
    private String channel;
    private String appMd5;
    private String versionName;
    private String wechatAppId;
    private String token;
    private ads.model.AdConfig2 target;
    private boolean debug;
    private boolean crashEnabled;
    private boolean analyticsEnabled;
    /**
     * 正式环境（https 域名）；关闭时各处使用测试环境域名
     */
    private boolean secure;
    /**
     * 本次启动用微信登录（login_with_wx_once）
     */
    private boolean loginWithWx;
    private boolean agreed = true;
    private boolean adsLimited;
    private boolean teenagerMode;
    private boolean bindShareEnabled;
    private boolean showPrivacy;
    private boolean privacyChecked;
    private boolean mustAgreeProtocol;
    private boolean memberInfo;
    private final JSONObject customConfig = new JSONObject();

    private SdkConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppChannel() {
        return channel;
    }

    public String getChannelId() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getToken() {
        return token;
    }

    public ads.model.AdConfig2 getTarget() {
        return target;
    }

    /**
     * 自定义配置，Builder.put 和 putConfig 写入
     */
    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public JSONObject getConfigJson() {
        return customConfig;
    }

    public void putConfig(String key, Object value) {
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugMode() {
        return debug;
    }

    public boolean isLogEnabled() {
        return debug;
    }

    public boolean isTestMode() {
        return !secure;
    }

    public boolean isTestEnv() {
        return !secure;
    }

    public boolean isBetaMode() {
        return !secure;
    }

    public boolean getUmengChannel() {
        return !secure;
    }

    public boolean isMixedContentAllowed() {
        return !secure;
    }

    public boolean isWxLoginEnabled() {
        return loginWithWx;
    }

    public boolean isLoginMode() {
        return loginWithWx;
    }

    public void setLoginWithWxOnce(boolean loginWithWx) {
        this.loginWithWx = loginWithWx;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isAdsLimited() {
        return adsLimited;
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    public boolean isBindShareEnabled() {
        return bindShareEnabled;
    }

    public boolean isShowPrivacy() {
        return showPrivacy;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public boolean getConfigProvider() {
        return mustAgreeProtocol;
    }

    public boolean hasMemberInfo() {
        return memberInfo;
    }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder enableCrash(boolean crashEnabled) {
            config.crashEnabled = crashEnabled;
            return this;
        }

        public Builder enableAnalytics(boolean analyticsEnabled) {
            config.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder signature(String signature) {
            config.putConfig("signature", signature);
            return this;
        }

        public Builder enableSecure(boolean secure) {
            config.secure = secure;
            return this;
        }

        public Builder put(String key, Object value) {
            config.putConfig(key, value);
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
