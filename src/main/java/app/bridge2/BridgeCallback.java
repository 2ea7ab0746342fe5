package app.bridge2;

import java.util.Map;

/**
 * 桥接方法调用结果回调
 */
public interface BridgeCallback {
    void call(Map<String, Object> res);
}
