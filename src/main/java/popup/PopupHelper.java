package popup;

import java.util.HashMap;
import java.util.Map;

import ads.reward.ErrorReporter;
import app.ads.callback.StringCallback;

/**
 * 弹窗结果回传：打开弹窗前按来源登记回调，弹窗关闭时把所选按钮的数据交回（每次登记只回传一次）
 */
public class PopupHelper {

    private static final Map<String, StringCallback> CALLBACKS = new HashMap<>();

    public static void prepare(String from, StringCallback callback) {
        if (from == null) {
            return;
        }
        if (callback == null) {
            CALLBACKS.remove(from);
        } else {
            CALLBACKS.put(from, callback);
        }
    }

    public static void prepare(String from, ErrorReporter reporter) {
        prepare(from, reporter == null ? null : (StringCallback) reporter::report);
    }

    public static void reportFrom(String from, String data) {
        StringCallback callback = CALLBACKS.remove(from);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
