package app.device2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidFetchListener implements OaidSdk.Listener {

    public final OaidStore.OaidCallback callback;
    public final OaidStore outer;

    public OaidFetchListener(OaidStore store, OaidStore.OaidCallback callback) {
        this.outer = store;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        OaidStore.getHandler(outer).removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(result)) {
            MMKV instance = MMKV.defaultMMKV();
            instance.putString(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), result);
        }
        OaidStore.getHandler(outer).post(new OaidCallbackSuccessRunnable(this, result));
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidStore.getHandler(outer).removeCallbacksAndMessages(null);
        OaidStore.getHandler(outer).post(new OaidCallbackErrorRunnable(this));
    }


}
