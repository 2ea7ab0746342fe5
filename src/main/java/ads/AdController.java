package ads;

import android.app.Activity;

/**
 * 广告弹窗控制器：先展示奖励弹窗，弹窗结束后再播放广告（实现见 app.ads3.AdLauncher）
 */
public interface AdController {

    /**
     * @param activity 承载弹窗的 Activity
     * @param adType   弹窗类型
     * @param json     弹窗配置（广告位、文案、账户信息）
     * @param listener 弹窗结果监听
     */
    void show(Activity activity, int adType, String json, AdListener2 listener);

    void release();

    default void showDialog(Activity activity, int adType, String json, AdListener2 listener) {
        show(activity, adType, json, listener);
    }

    default void dismiss() {
        release();
    }

    interface AdListener2 {
        void onDialogClose();

        void onDialogError(String msg);

        default void onFailed(String msg) {
            onDialogError(msg);
        }
    }

    interface DialogListener extends AdListener2 {
    }
}
