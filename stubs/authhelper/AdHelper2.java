// Stand-in for the business object of Alibaba Cloud's fusion auth SDK (placeholder package
// authhelper): init with the server-issued token, then scenes keyed by template id. There is no
// carrier or SMS service behind this stand-in, so the token check and every scene report back
// as unavailable through the app's callback.
package authhelper;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import java.util.HashMap;
import java.util.Map;

import app.model.TextHolder;
import authevent.AuthResult;

public class AdHelper2 {
    public static final String STATUS_UNAVAILABLE = "unavailable";

    private String token;
    private TextHolder session;
    private AlicomFusionAuthCallBack callback;
    /** Template id → last state the app set for it (true = continue with success). */
    private final Map<String, Boolean> scenes = new HashMap<>();

    public void init(Context context, String token, TextHolder session) {
        this.token = token;
        this.session = session;
    }

    /** Registers the app's callback; the token is checked at once. */
    public void setCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
        if (callback != null) {
            callback.ɿ(unavailable(), "fusion auth service not available");
        }
    }

    /** continueScene: the app's answer for the current step of a scene. */
    public void setStatus(String templateId, boolean success) {
        scenes.put(templateId, success);
    }

    /** stopScene. */
    public void cancel(String templateId) {
        scenes.remove(templateId);
    }

    /** startScene: no page can be shown, the scene ends at once. */
    public void restart(Activity activity, String templateId, ABTestClient uiCallback) {
        scenes.remove(templateId);
        if (callback != null) {
            callback.Ӛ(unavailable());
        }
    }

    /** updateToken. */
    public void resumeWith(TextHolder newToken) {
        if (newToken != null) {
            this.session = newToken;
        }
    }

    private AuthResult unavailable() {
        return new AuthResult(STATUS_UNAVAILABLE, "no fusion auth service");
    }
}
