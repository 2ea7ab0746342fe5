package app.wxshare;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.os.Looper;

/**
 * 微信是否已绑定（登录），可被页面观察
 */
public class LiveFlag {

    private static final LiveFlag INSTANCE = new LiveFlag();

    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public static LiveFlag getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        Boolean value = flag.getValue();
        return value != null && value;
    }

    public void setEnabled(boolean enabled) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flag.setValue(enabled);
        } else {
            flag.postValue(enabled);
        }
    }

    public void setWeChatLogin(boolean login) {
        setEnabled(login);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        flag.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        flag.removeObservers(owner);
    }
}
