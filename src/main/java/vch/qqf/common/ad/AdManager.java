package vch.qqf.common.ad;

import android.text.TextUtils;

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
     * An ad position is skipped when it has no code, or in teenager mode, which the app writes
     * into the SDK info's custom config as "teenagerMode".
     */
    public boolean isIgnoreAd(String code) {
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        JSONObject customConfig = sdkInfo == null ? null : sdkInfo.getCustomConfig();
        return customConfig != null && customConfig.optBoolean("teenagerMode");
    }
}
