package app.platform.sdk;

import org.json.JSONObject;

/**
 * Default bodies of NetworkService.RequestCallback, for callbacks that override a method only to
 * keep the default: nothing is done, and no url or tag is named (the network layer then reads
 * the "status" and "model" keys).
 */
public final class CallbackUtils {

    public static void onError(NetworkService.RequestCallback<?> callback, int code, String message) {
    }

    public static void onExtResponse(NetworkService.RequestCallback<?> callback, JSONObject response) {
    }

    public static void onFinish(NetworkService.RequestCallback<?> callback, boolean finished) {
    }

    public static void onResponse(NetworkService.RequestCallback<?> callback, JSONObject response) {
    }

    public static String getUrl(NetworkService.RequestCallback<?> callback) {
        return null;
    }

    public static String getTag(NetworkService.RequestCallback<?> callback) {
        return null;
    }
}
