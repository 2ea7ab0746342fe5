/*
 * Asks a server whether a window may be screen-captured and adds FLAG_SECURE to the given layout
 * params when the answer is no or the request fails. If the AdProvider manager is not ready, the
 * callback receives true and the flags are left alone. The answer reaches the callback as a
 * boolean from the response callbacks.
 */
package app.util3;

import android.view.View;
import android.view.WindowManager;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

import callback.ABTestClient;

import app.home.feed.ApiUrls;
import app.ads4.AdProvider;

public class ScreenStatusChecker {
    public static void checkScreenStatus(final WindowManager.LayoutParams layoutParams,final ABTestClient callback) {
        if (!AdProvider.getManager().isReady()) {
            if (null != callback) {
                callback.onResponse(true);
            }
            return;
        }

        // A window that already has FLAG_SECURE sends no request, and the callback is never
        // called.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            RequestBuilder.newPostRequest()
                    .setUrl(ApiUrls.getWebApplicationApiUrl())
                    .setPath("channel/screen-status")
                    .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(String errorMessage) {
                    super.onError(errorMessage);
                    if (null != callback) {
                        callback.onResponse(false);
                    }
                    // On error the callback receives false before the flag is added to the passed
                    // params object.
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }
                @Override
                public void onSuccess(JSONObject body) {
                    super.onSuccess(body);
                    // A null body or a missing isScreen field counts as false, which marks the
                    // window secure.
                    boolean isScreen = body != null && body.optBoolean("isScreen", false);
                    if (null != callback) {
                        callback.onResponse(isScreen);
                    }
                    if (!isScreen) {
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }
            });
        }
    }

    // Does nothing.
    public static void attachView(View view) {
    }
}
