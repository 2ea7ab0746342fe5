package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的延时任务
 */
public class ClickTracker extends Handler {

    public ClickTracker() {
        super(Looper.getMainLooper());
    }

    /**
     * 取消任务；task 为 null 时取消全部
     */
    public void cancel(Runnable task) {
        if (task == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(task);
        }
    }
}
