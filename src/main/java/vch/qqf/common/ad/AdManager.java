package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 广告开关
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ads are skipped in teenager mode, which the app writes into the SDK info's custom config as
     * "teenagerMode". An empty code is the default splash (SplashManager.startDefaultSplash).
     */
    public boolean isIgnoreAd(String code) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        JSONObject customConfig = sdkInfo == null ? null : sdkInfo.getCustomConfig();
        return customConfig != null && customConfig.optBoolean("teenagerMode");
    }
}
