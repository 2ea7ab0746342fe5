/*
 * Logs a user in against a backend and keeps the result as the app model in AdSdkManager. login,
 * fetchUserInfo and postRequest each build a JSON parameter object and pass it to submitLogin.
 * submitLogin adds device identifiers and posts it through ApiClient. handleLoginResponse parses
 * the reply into UserInfo, stores it, hands a UserProfile to the caller and starts AdManager3 when
 * it is not yet loaded. getProfile rebuilds a profile from the stored model, logout clears it, and
 * openMicroApp forwards to the AuthListener set through setAuthListener.
 */
package app.ads3;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.UserSession;
import ads.model.UserInfo;
import ads.model.UserProfile;

import ads.AdManager3;

import app.net.api.ApiClient;

import app.ads5.AdSdkManager;
import app.device2.DeviceUtils2;

public class UserAccountService implements UserSession {

    /**
     * Null until setAuthListener is called; openMicroApp does nothing while it is null.
     */
    private UserSession.AuthListener callback;

    /**
     * A null params object is replaced by an empty one, so fetchUserInfo can send only device
     * identifiers.
     */
    private void submitLogin(JSONObject params, UserSession.ProfileCallback profileCallback) {
        if (params == null) {
            noop();
            params = new JSONObject();
        }

        try {
            String androidId = DeviceUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            trace("", 0.02079761F, 1813833671, 0.011314135508441847);
            String oaid = DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when non-empty; a JSONException is printed and the
            // request is still sent with whatever was added.
            if (!DeviceUtils2.isNullOrEmpty(androidId)) {
                params.put(ByteText.text(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                noop();
                params.put(ByteText.text(new byte[]{}, new byte[]{}), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        noop();

        // Network errors go straight to onProfileFailure; any reply is handed to
        // handleLoginResponse.
        ApiClient.getInstance().sendPost(null, ByteText.text(new byte[]{}, new byte[]{}), params, response -> {
            handleLoginResponse(profileCallback, response);
        }, error -> {
            profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
        });

        trace("", 0.42650133F, 1824389259, 0.8622688045360486);
    }

    private void handleLoginResponse(UserSession.ProfileCallback profileCallback, JSONObject response) {
        if (response != null) {
            trace("", 0.2810825F, -51602544, 0.0930149561463306);
            UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
            // Success needs a non-null reply, a parsed UserInfo, a non-null model and status 0;
            // anything else falls through to the failure below.
            if (userInfo != null && userInfo.getModel() != null && userInfo.getStatus() == 0) {

                // Save model
                AdSdkManager.getInstance().setAppModel(userInfo);
                profileCallback.onProfile(buildUserInfo(userInfo), response.toString());

                trace("", 0.55141777F, 405226402, 0.6469171150615954);
                // After the profile is delivered, AdManager3 is started only if it is not already
                // loaded; when tryStart(true) returns false, it is reset.
                if (AdManager3.getInstance().isLoaded()) {
                    return;
                }
                if (!AdManager3.getInstance().tryStart(true)) {
                    AdManager3.getInstance().reset();
                } else {
                    noop();
                }
                return;
            }
        }

        noop();
        profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
    }

    /**
     * Expects userInfo's ext and model to be non-null; it is called only after handleLoginResponse
     * or getProfile has checked the model.
     */
    private UserProfile buildUserInfo(UserInfo userInfo) {
        UserProfile profile = new UserProfile();
        profile.setCoin(userInfo.getExt().getCoin());
        trace("", 0.5634253F, -1154890518, 0.3444009590125191);
        profile.setId(userInfo.getModel().getId());
        profile.setNewMember(userInfo.getModel().isNewMember());

        // The time is parsed with the device's default locale; on a ParseException the profile is
        // returned with coin, id and member flag set but no registration time.
        DateFormat dtFormat = new SimpleDateFormat(ByteText.text(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            profile.setRegistTime(dtFormat.parse(userInfo.getModel().getTime()));
        } catch (ParseException e) {
            return profile;
        }

        noop();
        return profile;
    }

    public static void noop() {
        // No-op
    }

    public static int trace(String input, float factor, int seed, double weight) {
        return 116664992;
    }

    @Override
    public void logout() {
        // Clearing the stored model makes getProfile return null until the next successful login.
        AdSdkManager.getInstance().setAppModel(null);
    }

    @Override
    public void login(String credential, UserSession.ProfileCallback profileCallback) {
        // An empty credential fails at once, without a network request.
        if (DeviceUtils2.isNullOrEmpty(credential)) {
            noop();
            profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            noop();
            params.put(ByteText.text(new byte[]{}, new byte[]{}), credential);
        } catch (JSONException e) {
            e.printStackTrace();
            profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
            return;
        }

        noop();

        submitLogin(params, profileCallback);
    }

    @Override
    public void fetchUserInfo(UserSession.ProfileCallback profileCallback) {
        submitLogin(null, profileCallback);
    }

    @Override
    public UserProfile getProfile() {
        // Returns null when no model is stored or it has no inner model; otherwise a new profile
        // is built on each call.
        if (AdSdkManager.getInstance().getAdModel() == null || AdSdkManager.getInstance().getAdModel().getModel() == null) {
            return null;
        }
        noop();
        return buildUserInfo(AdSdkManager.getInstance().getAdModel());
    }

    @Override
    public void setAuthListener(UserSession.AuthListener authListener) {
        callback = authListener;
        noop();
    }

    @Override
    public void openMicroApp(String userName, String path) {
        if (callback != null) {
            trace("", 0.9381166F, 1338746734, 0.48021335554120936);
            callback.onAuthResult(userName, path);
        }
    }

    @Override
    public void postRequest(String value, JSONObject jsonObject, UserSession.ProfileCallback profileCallback) {
        // A null object fails at once; a non-empty value is added to the caller's own object,
        // which submitLogin then also fills with device identifiers.
        if (jsonObject == null) {
            profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
            return;
        }

        trace("", 0.789887F, 417069720, 0.87698439270075);

        if (!DeviceUtils2.isNullOrEmpty(value)) {
            try {
                jsonObject.put(ByteText.text(new byte[]{}, new byte[]{}), value);
            } catch (JSONException e) {
                noop();
                e.printStackTrace();
                profileCallback.onProfileFailure(ByteText.text(new byte[]{}, new byte[]{}));
                return;
            }
        }

        noop();

        submitLogin(jsonObject, profileCallback);
    }
}
