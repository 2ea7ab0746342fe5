package ads;

import android.app.Activity;
import android.app.Application;

import ads.model.AdRequest;
import app.ads5.AdSdkManager;

/**
 * 广告配置状态：启动时登记应用上下文，配置下发后可创建广告
 */
public class AdConfigState {

    private static final AdConfigState instance = new AdConfigState();

    public static AdConfigState getInstance() {
        return instance;
    }

    public static void init(Application application) {
        AdSdkManager.getInstance().init(application, AdSdkManager.getInstance().hostConfig);
    }

    public boolean isConfigured() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** 按代码位创建激励视频 */
    public FeedAd load(AdRequest request, Activity activity) {
        return AdManager3.getInstance().createFeedAd(request, activity);
    }
}
