package app.ads4;

import ads.model.AdConfigResponse;
import app.ads5.AdSdkManager;
import app.client.main.core.LoginManager;

/**
 * 广告与功能开关，取自服务端下发的广告配置
 */
public class AdProvider {

    private static final AdProvider manager = new AdProvider();

    public static AdProvider getManager() {
        return manager;
    }

    private AdConfigResponse.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** 广告配置已下发 */
    public boolean isReady() {
        return config() != null;
    }

    /** 广告开关 */
    public boolean isEnabled() {
        return isReady() && config().getAdTurn() != 0;
    }

    /** 总开关，关闭时为审核状态 */
    public boolean isAuditPassed() {
        return isReady() && config().getTurn() != 0;
    }

    public boolean isOpen() {
        return isAuditPassed();
    }

    public boolean isRewardEnabled() {
        return isAuditPassed();
    }

    public boolean isStatisticsEnabled() {
        return isReady();
    }

    public boolean isLoggedIn() {
        return LoginManager.isLoggedIn();
    }

    public boolean isWithdrawEnabled() {
        return isLoggedIn();
    }

    /** 应用模板配置 */
    public Object getProvider() {
        return isReady() ? config().getTemplate() : null;
    }
}
