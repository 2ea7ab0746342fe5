package share;

import android.content.Context;

/**
 * 分享初始化时执行的一项任务
 */
public interface InitTask {
    void init(Context context);
}
