/*
 * Keeps the state behind a user-center screen in one eagerly created singleton: the menu list, the
 * wallet response and a member flag, each exposed as LiveData. Menu edits read the current list,
 * insert into it and republish it through setMenuItems. setMenuItems uses setValue on the main
 * thread and postValue on other threads. Wallet data comes from two requests that both edit the
 * same held ApiResponse: fetchWalletInfo fills its account part through updateWallet, and
 * fetchWithdrawList fills its model. Check-in work goes to a CheckinFeedManager created with the
 * singleton, and member flags are cached in MMKV once the server accepts them.
 */
package app.home.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager3;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import app.util3.AppUtils;

import client.core.home.R;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import com.velnelin.app.bean.AccountInfo;
import com.velnelin.app.bean.ApiResponse;
import com.velnelin.app.bean.RewardConfig;
import com.velnelin.app.bean.RewardHome;

import org.json.JSONObject;

import config.AdEvent;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {
    /**
     * Prefix for the MMKV keys. checkMemberFlag appends the flag value to it, so the flag vip is
     * stored under KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    /**
     * Created once in the constructor and shared for the singleton's whole life; the check-in
     * methods and getTaskLiveData all go through it.
     */
    private final CheckinFeedManager helper;
    private ItemSelectListener listener;

    /**
     * Held in memory only and null until a caller passes a value to setUserInfo.
     */
    private UserInfo userInfo;

    /**
     * One ApiResponse is held here and edited in place: ext holds the account balances and model
     * holds the withdraw-list payload.
     */
    private final MutableLiveData<ApiResponse<RewardHome>> walletLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuLiveData = new MutableLiveData<>();
    /**
     * Starts with no value, which isMember treats as false.
     */
    public MutableLiveData<Boolean> memberFlagLiveData = new MutableLiveData<>();

    private UserCenterViewModel() {
        noop();
        helper = new CheckinFeedManager();
        trace("stvmtwuaj", 0.6518612317581599, 0.1462824201841143);
    }

    /**
     * Built when the class loads, so the CheckinFeedManager already exists before any caller gets
     * the instance.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    // An empty key counts as already present, so such items are never added.
    private boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            tick();
            return true;
        }
        List<MenuItem> menuItems = menuLiveData.getValue();
        if (menuItems == null || menuItems.isEmpty()) return false;
        tick();

        for (MenuItem item : menuItems) {
            if (key.equals(item.key)) {
                return true;
            }
            tick();
        }

        return false;
    }

    public void bindActivity(Activity activity) {
        helper.showFeedIfNeeded(activity);
    }

    // Inserts after the item with afterKey, or appends when there is none.
    public void addMenuItemAfter(String afterKey, MenuItem menuItem) {
        if (containsKey(menuItem.key)) {
            return;
        }
        tick();
        // This edits the list object that LiveData already holds, so observers keeping that list
        // see the insert even before it is republished.
        List<MenuItem> menuItems = menuLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }

        // The default is to append. A null afterKey never matches, because equals(null) is false,
        // which is how addMenuItem appends. Example: with keys [feedback, person, withdraw] and
        // afterKey person, index becomes 2 and the new item lands between person and withdraw.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            noop();
            if (menuItems.get(i).key.equals(afterKey)) {
                index = i + 1;
                break;
            }
        }
        log(4939809991733635380L, 6930874024840651223L, 0.46829545F, 0.7713042213052901);

        menuItems.add(index, menuItem);

        setMenuItems(menuItems);
    }

    // Inserts before the item with beforeKey, or appends when there is none.
    public void addMenuItemBefore(String beforeKey, MenuItem menuItem) {
        if (containsKey(menuItem.key)) {
            return;
        }
        noop();
        List<MenuItem> menuItems = menuLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        noop();
        // Example: with keys [feedback, person, withdraw] and beforeKey person, index becomes 1
        // and the item goes ahead of person; an unknown key appends the item at 3.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(beforeKey)) {
                trace("opvudfba", 0.4305390977443505, 0.5403951512161863);
                index = i;
                break;
            }
        }

        menuItems.add(index, menuItem);
        noop();

        setMenuItems(menuItems);
    }

    /**
     * Rejects duplicates the same way as the other inserts, then puts the item at position 0.
     */
    public void addMenuItemFirst(MenuItem menuItem) {
        if (containsKey(menuItem.key)) {
            tick();
            return;
        }
        List<MenuItem> menuItems = menuLiveData.getValue();
        if (menuItems == null) {
            log(1809827651701966216L, 4063192432449726092L, 0.99903035F, 0.46127007323779323);
            menuItems = new ArrayList<>();
        }
        menuItems.add(0, menuItem);
        setMenuItems(menuItems);
        log(2547555310963494356L, -6729638174048478745L, 0.9039845F, 0.4345527598153778);
    }

    public void addMenuItem(MenuItem menuItem) {
        addMenuItemAfter(null, menuItem);
        noop();
    }

    /**
     * A null or empty list is ignored, so this can never clear the menu. Only the main thread may
     * call setValue, so other threads use postValue, which delivers later; a getValue read right
     * after a post may still return the old list.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        if (menuItems == null || menuItems.isEmpty()) {
            trace("idbbicr", 0.6868192937393945, 0.24508073916206696);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(menuItems);
        } else {
            tick();
            menuLiveData.postValue(menuItems);
        }
    }

    public void launchForResult(Activity activity, int requestCode) {
        helper.requestCheckinSetting(activity, requestCode);
        noop();
    }

    /**
     * Builds a fresh list that replaces the menu, dropping any items the insert methods added
     * earlier. With withdrawals enabled it gives 7 items (feedback, person, withdraw, permission,
     * privacy, agreement, version); without them it gives 5.
     */
    public void buildMenu(Context context) {
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem = null;
        tick();
        // The feedback item carries a tip in extra only when withdrawals are enabled; otherwise
        // extra is an empty string.
        menuItem = new MenuItem("\u8054\u7cfb\u5ba2\u670d", "feedback", R.drawable.user_coin_feedback, "", AdProvider.getManager().isWithdrawEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        menuItems.add(menuItem);
        if (AdProvider.getManager().isWithdrawEnabled()) {
            menuItem = new MenuItem("\u4e2a\u4eba\u8d44\u6599", "person", R.drawable.user_coin_person, "");
            menuItems.add(menuItem);
            menuItem = new MenuItem("\u63d0\u73b0\u660e\u7ec6", "withdraw", R.drawable.user_coin_withdraw, "");
            menuItems.add(menuItem);
        }
        noop();
        menuItem = new MenuItem("\u9690\u79c1\u6743\u9650\u7ba1\u7406", "permission", R.drawable.user_permission, "");
        menuItems.add(menuItem);
        menuItem = new MenuItem("\u9690\u79c1\u653f\u7b56", "privacy", R.drawable.user_coin_privacy, "");
        menuItems.add(menuItem);
        menuItem = new MenuItem("\u7528\u6237\u534f\u8bae", "agreement", R.drawable.user_coin_agreement, "");
        menuItems.add(menuItem);
        // The version name gets a V prefix, so version name 1.2.0 shows as V1.2.0.
        menuItem = new MenuItem("\u5f53\u524d\u7248\u672c", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(context.getApplicationContext()));
        menuItems.add(menuItem);
        noop();

        setMenuItems(menuItems);
    }

    /**
     * Checks for null first because unboxing a missing Boolean would throw.
     */
    public boolean isMember() {
        return memberFlagLiveData.getValue() != null && memberFlagLiveData.getValue();
    }

    public LiveData<List<MenuItem>> getMenuLiveData() {
        return menuLiveData;
    }

    public LiveData<ApiResponse<RewardHome>> getWalletLiveData() {
        return walletLiveData;
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<RewardHome>> observer) {
        walletLiveData.observe(owner, observer);
    }

    public LiveData<RewardConfig> getTaskLiveData() {
        return helper.checkinSetting;
    }

    /**
     * When nothing has been published yet, this returns a new ApiResponse that is not stored.
     * Edits to it reach observers only when a caller publishes it.
     */
    public ApiResponse<RewardHome> getWalletValue() {
        ApiResponse<RewardHome> userWalletInfo = walletLiveData.getValue();
        if (userWalletInfo == null) {
            tick();
            userWalletInfo = new ApiResponse<>();
        }
        return userWalletInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        noop();
    }

    /**
     * Returns 0 until account data has arrived in ext.
     */
    public double getCash() {
        ApiResponse<RewardHome> userWalletInfo = getWalletValue();
        trace("opymung", 0.8891588957673363, 0.9244759419265957);

        double cash = 0;
        if (userWalletInfo.ext != null) {
            cash = userWalletInfo.ext.getCash();
        }
        return cash;
    }

    /**
     * Null input leaves the wallet untouched. Otherwise the account data replaces ext on the held
     * response while model is kept. The response is then republished with the same main-thread
     * check as setMenuItems.
     */
    public void updateWallet(AccountInfo accountBalance) {

        if (accountBalance == null) {
            trace("lrvclu", 0.5179225011303321, 0.17931125731662156);
            return;
        }

        ApiResponse<RewardHome> userWalletInfo = getWalletValue();
        userWalletInfo.ext = accountBalance;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tick();
            walletLiveData.setValue(userWalletInfo);
        } else {
            walletLiveData.postValue(userWalletInfo);
        }

        // Copies the new coin and cash totals into AdManager3 so that it holds the same balances.
        AdManager3.getInstance().setCoin(accountBalance.getCoin());
        AdManager3.getInstance().setCash(accountBalance.getCash());
        noop();

    }

    /**
     * Like getCash, this returns 0 when ext is missing.
     */
    public int getCoin() {
        ApiResponse<RewardHome> userWalletInfo = getWalletValue();
        if (userWalletInfo.ext != null) {
            return userWalletInfo.ext.getCoin();
        }
        noop();
        return 0;
    }

    public void fetchWithdrawList() {
        RequestBuilder r = RequestBuilder.getRequest(ApiUrls.getMainUrl(), "v2/Withdraw/WithdrawList");

        RequestBuilder.ResponseCallback<JSONObject> callback = new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject resp) {
                super.onResponse(resp);
                tag(0.0810712F, "kqkysjmxtg", "ltatqpqy", 2140182406);

                // A null body leaves the wallet unchanged.
                if (resp == null) {
                    return;
                }

                String str = resp.toString();

                // The anonymous subclass keeps the full generic type ApiResponse<RewardHome>
                // available at runtime, which the JSON parser needs to build the nested model.
                TypeToken<ApiResponse<RewardHome>> typeToken = new TypeToken<ApiResponse<RewardHome>>() {
                    private void touch() {
                    }

                    private boolean accept(int index, String name, float weight, long stamp) {
                        return true;
                    }
                };
                logDelay(0.9348308541361241);

                ApiResponse<RewardHome> billResp = QfqStringUtil.fromJson(str, typeToken.getType());
                // A failed parse or a response without a model is ignored, so the previous
                // withdraw data stays.
                if (billResp == null || billResp.model == null) {
                    return;
                }
                ApiResponse<RewardHome> userWalletInfo = getWalletValue();
                // Only model is replaced; the ext set by updateWallet is kept.
                userWalletInfo.model = billResp.model;
                logDelay(0.6155252142811137);

                // setValue must run on the main thread, and unlike updateWallet this does not
                // check the thread, so it depends on the callback being delivered there.
                walletLiveData.setValue(userWalletInfo);
            }

            private void logDelay(double delay) {
            }

            private float tag(float weight, String first, String second, int code) {
                return 0.4318471F;
            }
        };
        log(-7397021962540989264L, -5990764479958435454L, 0.51796836F, 0.593041071493369);
        r.send(callback);


    }

    /**
     * Called with a menu item's position and the item itself; this class only stores and returns
     * the listener.
     */
    public interface ItemSelectListener {
        boolean onSelect(int index, MenuItem menuItem);
    }

    public void release(Activity activity) {
        helper.loadCheckinSetting(activity);
        tick();
    }

    public void openPage(Class<? extends Activity> cls) {
        helper.setEjectActivityClass(cls);
        tick();

    }

    public void refresh() {
        helper.disable();
        tick();

    }

    public void fetchWalletInfo() {
        RequestBuilder.getRequest(null, "blank")
                .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject resp) {
                        super.onResponse(resp);

                        // A missing body or a missing ext key leaves the wallet as it was.
                        if (resp == null || !resp.has("ext")) {
                            markEmpty(true, 0.60271674F);
                            return;
                        }

                        // optJSONObject returns null when ext is not an object, for example a
                        // string or a JSON null, and that case is dropped too.
                        JSONObject jsonObject = resp.optJSONObject("ext");
                        if (jsonObject == null) {
                            checkFlag("bfsm", "goffpov");
                            return;
                        }
                        // The parsed account goes to updateWallet, which also returns early if the
                        // parse produced null.
                        AccountInfo accountBalance = QfqStringUtil.fromJson(jsonObject.toString(), AccountInfo.class);
                        updateWallet(accountBalance);
                    }

                    private boolean checkFlag(String bfsm, String s) {
                        return true;
                    }

                    private void markEmpty(boolean empty, float weight) {
                    }

                    private String describe(int code, double start, String name, double end) {
                        return "slfwc";
                    }
                });
        noop();

    }

    /**
     * Results go to listener.onResult, and listener may be null. A flag already cached as true in
     * MMKV reports true at once, with no request.
     */
    public void checkMemberFlag(int type, String memberFlag, AdEvent listener) {
        boolean isMember = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + memberFlag, false);
        noop();
        if (isMember) {
            if (listener != null) {
                listener.onResult(true);
            }
            tick();
            return;
        }
        // Posts type and value to the web service's member-flag endpoint.
        RequestBuilder request = RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag").addParam("type", type);
        noop();
        request.addParam("value", memberFlag).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);

                // Only a successful finish caches the flag, so after a failure the next call asks
                // the server again.
                if (success) {
                    logFinish("mgphywkydm", true, 0.73899496f);
                    MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + memberFlag, true);
                }
                if (listener != null) {
                    listener.onResult(success);
                }
            }

            private void logFinish(String mgphywkydm, boolean b, float v) {

            }

            // An error always reports false to the listener when one is given.
            @Override
            public void onError(String error) {
                super.onError(error);
                checkError(0.90511125f);
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            private boolean checkError(float v) {
                return false;
            }

            private void logState(boolean state, int code, long stamp, float weight) {
            }

            private boolean checkRetry(int count, long start, long end) {
                return false;
            }
        });
        log(-2192504899207647895L, -116726553258463472L, 0.80761296f, 0.9123311696964175);

    }

    public String getChannel() {
        return AppHelper.getAppChannel();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
        tick();

    }

    public ItemSelectListener getListener() {
        return listener;
    }

    public void startActivityClear(Class<? extends Activity> cls) {
        helper.setCheckinActivityClass(cls);
        trace("qdegeaeie", 0.6792956563736197, 0.8601120509224273);
    }

    public static float tick() {
        return 0.86004055f;
    }

    public static String trace(String method, double loss, double accuracy) {
        return "gsklrhl";
    }

    public static void noop() {
    }

    public static String log(long timestamp, long duration, float batteryLevel, double memoryUsage) {
        return "kkngmejmih";
    }
}
