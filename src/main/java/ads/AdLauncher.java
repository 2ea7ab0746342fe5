package ads;

import android.app.Activity;

public interface AdLauncher {

    /**
     * 加载广告
     *
     * @param activity 请求加载广告的 Activity对象
     */
    public void launchAd(Activity activity, String channel);

    /**
     * @param activity  请求加载广告的 Activity对象
     * @param channel   渠道
     * @param needAudit 是否需要审核
     */
    public void launchAdWithFlag(Activity activity, String channel, boolean needAudit);

}
