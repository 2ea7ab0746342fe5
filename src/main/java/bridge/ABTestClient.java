package bridge;

import android.content.Intent;

/**
 * 结果页回调：带 requestCode 启动的页面返回时，收到 resultCode 和返回的数据
 */
public interface ABTestClient {
    void handleResult(int resultCode, Intent data);
}
