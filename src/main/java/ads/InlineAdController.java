/*
 * Contract for an inline ad shown inside a caller-supplied ViewGroup: showInline takes the
 * container and a non-null listener, and close ends the ad. InlineListener receives click, show,
 * dismiss and error events, each marked @MainThread so implementations must deliver them on the
 * main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InlineAdController {

    // 显示内嵌广告
    void showInline(ViewGroup viewGroup, @NonNull InlineAdController.InlineListener listener);

    // 关闭内嵌广告
    void close();

    public interface InlineListener {
        /**
         * 广告点击事件
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示事件
         */
        @MainThread
        void onAdShow();

        /**
         * 广告关闭事件
         */
        @MainThread
        void onDismiss();

        /**
         * 广告错误事件
         *
         * @param errorCode 错误码
         * @param message 错误信息
         */
        @MainThread
        void onError(int errorCode, String message);

    }
}
