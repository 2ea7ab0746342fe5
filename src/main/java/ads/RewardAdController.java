package ads;

import android.app.Activity;

public interface RewardAdController {

    /**
     * 显示对话框
     *
     * @param activity 打开对话框的 Activity
     * @param adType   广告类型
     * @param message  广告消息
     * @param listener 回调监听
     */
    public void showDialog(Activity activity, int adType, String message, Callback listener);

    /**
     * 关闭对话框
     */
    public void dismiss();

    /**
     * 回调监听
     */
    interface Callback {
        /**
         * 弹窗结果
         *
         * @param result  结果字符串
         * @param message 消息字符串
         */
        public void onDialogResult(String result, String message);

        /**
         * 弹窗关闭
         */
        public void onDialogClose();
    }
}
