package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.device2.OaidStore;

/**
 * 设备标识的来源：本地保存的设备号与 OAID
 */
public class AdEvent {

    private static final String PREFS = "device_ids";
    private static final String KEY_STORED_ID = "stored_id";

    private final Context context;

    private AdEvent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdEvent from(Context context) {
        return new AdEvent(context);
    }

    /**
     * 本地保存的设备号，首次取时生成并保存
     */
    public synchronized String getStoredId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_STORED_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            prefs.edit().putString(KEY_STORED_ID, id).apply();
        }
        return id;
    }

    /**
     * 已取得的 OAID，尚未取得时为 null
     */
    public String getRawId() {
        return new OaidStore().getOaid();
    }
}
