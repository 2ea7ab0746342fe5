package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 缓存发布通知：以 "dataID_versionID" 为 action 发本地广播，附带本地版本号
 */
public class CacheSender {

    public static final String EXTRA_LOCAL_VERSION = "localVersion";

    public static void send(Context context, String key, int localVersion) {
        Intent intent = new Intent(key);
        intent.putExtra(EXTRA_LOCAL_VERSION, localVersion);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
