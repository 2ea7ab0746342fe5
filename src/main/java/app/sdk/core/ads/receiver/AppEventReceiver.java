package app.sdk.core.ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.BroadcastRegistrar;

/**
 * 系统事件接收：收到注册的广播后重新同步服务器时间
 */
public class AppEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastRegistrar.init(context);
    }
}
