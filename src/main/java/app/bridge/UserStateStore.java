/*
 * Bridges the app's user model to UserService. getUserInfo copies fields from
 * UserCenterViewModel's current UserInfo into one reused user.UserInfo object, and copies again
 * only when the source no longer equals the last one seen. Level, balance and status are kept in a
 * separate MutableLiveData that callers can observe by lifecycle owner. updateUserInfo posts a
 * member flag only when the given label key matches the anchor in the default config.
 */
package app.bridge;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.home.feed.UserCenterViewModel;
import app.home.feed.UserInfo;
import app.platform.sdk.ServiceManager;
import app.platform.sdk.UserService;
import app.platform.sdk.UserServiceUtils;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

import user.UserStatus;

public class UserStateStore implements UserService {

    /**
     * Holds level, balance and status. It is separate from userInfo and is written only through
     * setUserInfo.
     */
    private final MutableLiveData<UserStatus> userStatus;//用户等级监听
    private UserInfo cachedUser;
    private user.UserInfo userInfo;//用户信息

    public UserStateStore() {
        userStatus = new MutableLiveData<>();
        userInfo = new user.UserInfo();

    }

    @Override
    public  user.UserInfo getUserInfo(){
            // Locks on the reused instance so concurrent callers don't interleave field copies.
            // The same object goes back to every caller, so earlier references see later copies.
            synchronized (userInfo) {
                UserInfo newMode = UserCenterViewModel.getInstance().getUserInfo();
                if (newMode != null ) {
                    // When the source equals the cached one, nothing is copied, so repeated calls
                    // with an unchanged model do no work.
                    if (cachedUser == null || !newMode.equals(cachedUser)) {
                        cachedUser = newMode;
                        userInfo.alipay = cachedUser.alipay;
                        userInfo.id = cachedUser.id;
                        userInfo.icon = cachedUser.icon;
                        userInfo.idcard = cachedUser.idcard;
                        userInfo.newMember= cachedUser.newMember;
                        userInfo.mobile= cachedUser.mobile;
                        userInfo.name = cachedUser.name;
                        userInfo.nickname = cachedUser.nickname;
                        userInfo.shareCode = cachedUser.shareCode;//分享码
                        userInfo.time = cachedUser.time;
                        userInfo.wechat = cachedUser.wechat;
                    }
                }
            }
            return userInfo;
    }

    @Override
    public void setUserInfo(UserStatus UserStatus) {
        if (UserStatus == null){
            return;
        }
        UserStatus tempUserState = userStatus.getValue();
        // Only level, balance and status are compared. An update matching all three is dropped and
        // observers are not notified.
        if (tempUserState != null
                && tempUserState.level == UserStatus.level
                && tempUserState.balance == UserStatus.balance
                && tempUserState.status == UserStatus.status
        ){
            return;
        }
        // LiveData's setValue works only on the main thread. Other threads use postValue, which
        // applies the value later, so getCachedUserInfo may still return the old status right
        // after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userStatus.setValue(UserStatus);
        } else {
            userStatus.postValue(UserStatus);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo so the copy is refreshed before isComplete is checked.
        return getUserInfo().isComplete();
    }

    @Override
    public int getUserLevel() {
        // Returns 0 until a status has been set.
        return userStatus.getValue() != null ? userStatus.getValue().level : 0;
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super UserStatus> observer) {
        userStatus.observe(owner, observer);
    }

    @Override
    public void unobserveUserInfo(LifecycleOwner owner) {
        userStatus.removeObservers(owner);
    }

    @Override
    public UserStatus getCachedUserInfo() {
        return userStatus.getValue();
    }

    @Override
    public double getBalance() {
        return userStatus.getValue() != null ? userStatus.getValue().balance : 0;
    }
    @Override
    public boolean isVip() {
        // A flag that has never been set (null) counts as not VIP.
        return UserCenterViewModel.getInstance().memberFlagLiveData.getValue()!=null && UserCenterViewModel.getInstance().memberFlagLiveData.getValue();
    }

    @Override
    public String getName() {
        return UserServiceUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void updateUserInfo(String userLabelKey, String field, String value) {
        if (TextUtils.isEmpty(field)) {
            return;
        }
        // The anchor is read again from the default config on every call. An absent or empty
        // anchor falls back to "npVideo".
        ServiceManager.getConfigService().fetchDefaultConfig(jsonObject -> {
            String anchor = "";
            if (jsonObject != null) {
                anchor = jsonObject.optString("userLabelAnchor");
            }
            if (TextUtils.isEmpty(anchor)) {
                anchor = "npVideo";
            }
            // 仅当配置的标签锚点与传入标签一致时才上报
            if (anchor.equals(userLabelKey)) {
                // Sends "field|value" with an empty string standing in for a missing value. For
                // example, field "age" with a null value posts "age|".
                RequestBuilder
                        .postRequest(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Home/SetMemberFlag")
                        .addParam("type", 1)
                        .addParam("value", String.format("%s|%s", TextUtils.isEmpty(field) ? "" : field, TextUtils.isEmpty(value) ? "" : value))
                        .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                        });
            }

        });
    }
}
