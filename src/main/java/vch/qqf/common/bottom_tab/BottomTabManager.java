package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * 切换底部 tab 的请求（推送、网页）交给主页的观察者。
 * A request made while no observer is registered waits for the next observer and is delivered
 * once.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param tab the name of the tab to switch to
     */
    public void putValue(String tab) {
        synchronized (this) {
            pendingValue = tab;
        }
        mainHandler.post(this::dispatch);
    }

    public void observer(Observer<String> tabObserver) {
        synchronized (this) {
            observer = tabObserver;
        }
        mainHandler.post(this::dispatch);
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    private void dispatch() {
        Observer<String> target;
        String value;
        synchronized (this) {
            if (observer == null || pendingValue == null) {
                return;
            }
            target = observer;
            value = pendingValue;
            pendingValue = null;
        }
        target.onChanged(value);
    }
}
