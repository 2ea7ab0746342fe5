package risk;

import android.app.Activity;
import android.content.Context;

/**
 * 风控：设备安全校验、环境检测与广告展示限额
 */
public interface CoinManager {

    void initSecurity(Activity activity, String deviceId, Callback cb);

    void verifyWithActivity(Activity activity, String deviceId);

    /** 风控检查，结果通过 callback 返回 */
    void start(Context ctx, Callback callback);

    boolean isShownToday();

    boolean isAdShown(boolean showExitWarning);

    boolean isFeedLimitReached();

    boolean isSplashLimitReached();

    void scheduleCheck();

    void reportRisk(boolean isShowExitNow, String type, String code);

    interface Callback {
        void onResult(int result);
    }
}
