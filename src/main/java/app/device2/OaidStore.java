package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidStore {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String oaid;

    public static Handler getHandler(OaidStore store) {
        return store.handler;
    }

    public static String readOaid(OaidStore store) {
        return store.oaid;
    }

    public String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            MMKV instance = MMKV.defaultMMKV();
            oaid = instance.getString(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }


    public interface OaidCallback {
        void onResult(String oaidResult);
    }

    public void requestOaid(Context context, final OaidCallback callback) {
        MMKV instance = MMKV.defaultMMKV();
        oaid = instance.getString(StringDecoder.Codec.decode(new byte[]{},
                new byte[]{}), null);
        if (context != null && TextUtils.isEmpty(oaid) && OaidSdk.Helper.isSupported(context)) {
            // Answer with the stored value if the SDK does not respond in time; only the first answer reaches the caller
            final boolean[] answered = new boolean[1];
            final OaidCallback first = oaidResult -> {
                if (!answered[0] && callback != null) {
                    answered[0] = true;
                    callback.onResult(oaidResult);
                }
            };
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        first.onResult(OaidStore.readOaid(OaidStore.this));
                    }
                }
            }, 2000);
            OaidSdk.Helper.fetch(context, new OaidFetchListener(this, first));
        } else if (callback != null) {
            callback.onResult(oaid);
        }
    }

}
