/*
 * Wraps the chicken-raising activity's HTTP endpoints behind one shared instance. Each public
 * method picks a host, either the game or withdraw base URL from ChickApiHosts or one of the
 * inherited ApiUrls hosts, then adds form parameters and sends the request with an anonymous
 * RequestBuilder.ResponseCallback typed to the bean it expects. The outcome is passed on to the
 * caller's ApiCallback instead of being returned, with onSuccess carrying the parsed object and
 * onFailure carrying a code and message. The methods share no mutable state and need no call
 * order, so each request can be sent on its own at any time.
 */
package app.chick.api;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.home.feed.ApiUrls;
import app.home.feed.UserInfo;
import app.player.PlayerData;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

/**
 * 养鸡活动接口请求
 */
public class ChickApi {
    private static final String TAG = "RaiseChickApiServer";

    /**
     * Returns the one instance held by SingletonHolder, so every caller shares the same ChickApi
     * object.
     */
    public static final ChickApi getInstance() {
        return ChickApi.SingletonHolder.getInstance();
    }

    /**
     * Uses the holder-class idiom: the JVM initializes this nested class only when it is first
     * used, so INSTANCE is built lazily on the first getInstance call, and class initialization
     * makes that creation thread-safe without explicit locking.
     */
    public static class SingletonHolder {
        /**
         * Built once when SingletonHolder is initialized and never reassigned afterwards.
         */
        private static final ChickApi INSTANCE = new ChickApi();

        private SingletonHolder() {
        }

        public static ChickApi getInstance() {
            return INSTANCE;
        }

        public static int getCode(String s, double d, int i, int i1) {
            return 1274720095;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static boolean checkFlag(boolean z, int i, float f) {
            return false;
        }

        public static double getScale(long l, boolean z, int i) {
            return 0.8485776140859679;
        }

        public static void reportStatus(float f, long l) {
        }
    }

    /**
     * 获取首页配置数据
     */
    public void getIndex(ApiCallback<IndexDataBean> callback) {
        // Fetches the home-page configuration with a GET to the game host and hands the parsed
        // IndexDataBean to the caller.
        RequestBuilder
                .getRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/index/index")
                .send(new RequestBuilder.ResponseCallback<IndexDataBean>(IndexDataBean.class) {

                    @Override
                    public void onSuccess(IndexDataBean bean) {
                        // A null callback is allowed, so a caller can fire the request without
                        // caring about the result; each callback use in this class is guarded the
                        // same way.
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }

                        getSeed();
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            // Transport or parse errors carry no server code here, so -1 is passed
                            // as the failure code next to the error text; callers that need to
                            // tell failures apart must read the message.
                            callback.onFailure(-1, error);
                        }

                        getSeed();
                    }

                    public static long getSeed() {
                        return 4728214666538057797L;
                    }

                    public static boolean isOk(int i, int i1, int i2) {
                        return true;
                    }

                    public static long getTime(int i, double d, float f, float f1) {
                        return -7207522568522481868L;
                    }

                    public static double getScore(String s, double d, double d1, String s1) {
                        return 0.8404524411937093;
                    }
                });
        isValid(0.11530185612113653, 920517812, 0.5527157f, 0.6546221774704983);
    }

    /**
     * 领取用户考试答案
     */
    public void submitAnswer(ApiCallback callback) {
        // Requests the user's exam answers from the game host; the callback is raw, so the caller
        // receives the AnswerBean as an untyped object.
        RequestBuilder
                .getRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/chick-answer/chick-answer")
                .send(new RequestBuilder.ResponseCallback<AnswerBean>(AnswerBean.class) {
                    @Override
                    public void onSuccess(AnswerBean bean) {
                        // Unlike most handlers in this class, the base class's onSuccess runs
                        // before the caller is notified, so any base-class handling is finished by
                        // the time the callback sees the bean.
                        super.onSuccess(bean);
                        getRatio();

                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        computeRate(-2883870911433156468L, 2742233518239362093L);
                    }

                    public static float getRatio() {
                        return 0.84422624f;
                    }

                    public static double computeRate(long l, long l1) {
                        return 0.26409001144366673;
                    }

                    public static boolean checkAnswer(boolean z, double d, int i) {
                        return false;
                    }

                    public static long getDelay(int i, float f) {
                        return 3765046162241076746L;
                    }

                    public static void logEvent(String s) {
                    }
                });
        isValid(0.6223454616297394, -848427499, 0.1851356f, 0.6706691130385362);
    }

    /**
     * 每日签到
     */
    public void checkIn(ApiCallback callback) {
        // Builds the POST with newPostRequest and then setUrl and setPath, unlike the other POSTs
        // here that pass host and path to postRequest; the daily check-in sends no parameters.
        RequestBuilder request = RequestBuilder.newPostRequest();
        trackEvent(true, "ngddvysbku");
        request
                .setUrl(ChickApiHosts.getGameBaseUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .send(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    // A failed check-in is reported to the caller with code -1 and the error text.
                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        getRate(0.6823016195473516, 697512521);
                    }

                    public static double getRate(double d, int i) {
                        return 0.012152815065874734;
                    }

                    // The response is typed as plain Object because the check-in result is passed
                    // to the caller as-is; the caller is notified before the base class's
                    // onSuccess runs.
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        super.onSuccess(o);
                        formatTag("wynhjkn");
                    }

                    public static double getWeight(double d, float f) {
                        return 0.30242718615202;
                    }

                    public static String buildLabel(int i, double d, String s) {
                        return "iifqxqbqb";
                    }

                    public static String formatTag(String s) {
                        return "qgrjtyww";
                    }
                });
        getSeedFloat(787011624406190442L);
    }

    /**
     * 提交广告奖励
     */
    public void getAdAward(String culture, int callerExternID, int adId, String serviceResolver, int mCode, ApiCallback callback) {
        // Parameters are sent under server field names that differ from the argument names:
        // culture goes as adCode, callerExternID as tadc, adId as adType, serviceResolver as cpm
        // and mCode as type; keep this mapping if arguments are reordered or renamed.
        RequestBuilder request = RequestBuilder
                .postRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", culture)
                .addParam("tadc", callerExternID)
                .addParam("adType", adId)
                .addParam("cpm", serviceResolver)
                .addParam("type", mCode);
        trackEvent(false, "vwtmwi");
        trackEvent(true, "xbgu");
        // The parsed AdAwardBean goes to the caller first; the base class's onSuccess runs
        // afterwards.
        request.send(new RequestBuilder.ResponseCallback<AdAwardBean>(AdAwardBean.class) {
            @Override
            public void onSuccess(AdAwardBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                scoreOf(0.0046318173f, false, 2027911821, 0.9506632f);
                super.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onFailure(-1, error);
                }
                scoreOf(0.029750347f, true, 397670738, 0.46905708f);
            }

            public static double scoreOf(float f, boolean z, int i, float f1) {
                return 0.9108625996166834;
            }
        });
    }

    /**
     * 新人首次任务
     */
    public void doNewComerFirst(String activatePackage, Integer newcomerTag, Integer exclusive, String serviceResolver, ApiCallback callback) {
        // Sends the newcomer first-task request with the same four ad fields as getAdAward
        // (activatePackage as adCode, newcomerTag as tadc, exclusive as adType, serviceResolver as
        // cpm) but with no type field; newcomerTag and exclusive are boxed Integer values.
        RequestBuilder request = RequestBuilder
                .postRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", activatePackage)
                .addParam("tadc", newcomerTag)
                .addParam("adType", exclusive)
                .addParam("cpm", serviceResolver);

        getThreshold(891493633, "pkemnjkldk", true);
        getThreshold(-1731893235, "drltpwvqp", false);

        // The NewComerResultBean is delivered to the caller before the base class's onSuccess
        // runs; errors go out with code -1.
        request.send(new RequestBuilder.ResponseCallback<NewComerResultBean>(NewComerResultBean.class) {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                super.onSuccess(bean);
                isReady();
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onFailure(-1, error);
                }
                getWeight(true, "aehqe");
            }

            public static boolean isReady() {
                return true;
            }

            public static int getCode(double d, boolean z) {
                return -72762704;
            }

            public static float getWeight(boolean z, String s) {
                return 0.38799495f;
            }

            public static String label(boolean z, float f) {
                return "ypmtqg";
            }
        });

        getThreshold(-1370452965, "wtsna", true);
    }

    /**
     * 用金币兑换现金
     */
    public void withdraw(int activatePackage, String newcomerTag, int exclusive, String paramBuilder, ApiCallback callback) {
        // Exchanges coins for cash against the withdraw host, not the game host: activatePackage
        // is sent as coin, and the remaining fields are added to the same builder further down
        // before sending.
        RequestBuilder request = RequestBuilder
                .postRequest(ChickApiHosts.getWithdrawBaseUrl(), "Withdraw/Withdraw2")
                .addParam("coin", activatePackage);

        isValid(0.2538688612888582, -1829755550, 0.57066286f, 0.10720263078141334);

        // newcomerTag goes as additional, exclusive as drawtype and paramBuilder as the
        // qfq-captchaid field; all four fields must be on the builder before send is called.
        request
                .addParam("additional", newcomerTag)
                .addParam("drawtype", exclusive)
                .addParam("qfq-captchaid", paramBuilder)
                .send(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        getRate(-776360165, 0.69548756f, -1399041063, -3979849535272845205L);
                    }

                    // The message-only error path has no server code, so -1 is passed as the
                    // failure code.
                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                    }

                    // This overload passes the server's own error code through instead of -1, so
                    // the caller can react to specific withdraw rejections.
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                    }

                    public static float getRate(int i, float f, int i1, long l) {
                        return 0.6123397f;
                    }

                    // super.onResponse is called first so the base class still parses the raw JSON
                    // and dispatches to onSuccess or onError; leaving it out would stop the
                    // overrides above from running.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        getRate(452852293, 0.28291947f, -315284839, 8037139743559450291L);
                    }
                });
    }

    /**
     * 获取用户最新信息
     */
    public void getUser(final ApiCallback callback) {
        // Loads the latest user profile with a GET to the main host from ApiUrls and passes the
        // UserInfo to the caller.
        RequestBuilder
                .getRequest(ApiUrls.getMainUrl(), "v1/getuser")
                .send(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (callback != null) {
                            callback.onSuccess(userInfo);
                        }
                        clearCache(-1363925652096019693L);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        recordUser(-3707726179937816979L);
                    }

                    public static void clearCache(long l) {
                    }

                    public static void recordUser(long l) {
                    }

                    public static long getToken(int i, int i1) {
                        return 3743371978296312501L;
                    }

                    public static int getUid() {
                        return 811870206;
                    }
                });
        getThreshold(-1454769747, "jemtfdxsvj", false);
    }

    /**
     * 重置金币
     */
    public void resetCoin(final ApiCallback callback) {
        // Resets the user's coins with a POST to the web application host; no parameters are sent.
        RequestBuilder
                .postRequest(ApiUrls.getWebApplicationApiUrl(), "application/reset-coin")
                .send(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        // With a null callback the success is simply dropped; the response object
                        // is passed on unchanged.
                        if (callback != null) {
                            getDelayMs();
                            callback.onSuccess(o);
                        }
                    }

                    public static long getDelayMs() {
                        return -7337938781512762177L;
                    }

                    // A reset failure is passed to the caller with code -1 and the error text.
                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        getTimeout();
                    }

                    public static String buildKey(long l, long l1) {
                        return "qsjadhe";
                    }

                    public static void clearFlag(boolean z, String s) {
                    }

                    public static int getCode(String s, double d, long l, String s1) {
                        return 1244346507;
                    }

                    public static long getTimeout() {
                        return 5747612940386742967L;
                    }
                });

        getSeedFloat(-6107221823070710706L);
        trackEvent(true, "itfiarhikj");
    }

    /**
     * 获取任务列表
     */
    public void getMission(ApiCallback callback) {
        // Fetches the mission list from the game host; the fixed dv value of "2" is sent with it,
        // as claimTodayMissionAward also does.
        RequestBuilder request = RequestBuilder
                .getRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2");

        request.send(new RequestBuilder.ResponseCallback<MissionBean>(MissionBean.class) {
            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onFailure(-1, error);
                }
                computeBonus(4119317954310366369L, 0.22389773775537403, -3287076469237633662L);
            }

            @Override
            public void onSuccess(MissionBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                computeBonus(7166983168678857778L, 0.8617701928479138, -7954420682231742440L);
            }

            public static double computeBonus(long l, double d, long l1) {
                return 0.8992887096911365;
            }
        });

        getSeedFloat(5725271674155980104L);
        trackEvent(false, "autytauuge");
    }

    /**
     * 领取今日任务奖励
     */
    public void claimTodayMissionAward(String activatePackage, Integer newcomerTag, Integer exclusive, String serviceResolver, int mCode, ApiCallback callback) {
        // Claims today's mission reward with a POST to the game host; the parameters are added in
        // two steps below.
        RequestBuilder request = RequestBuilder
                .postRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/today-mission-award/today-mission-award");

        getSeedFloat(-1681288590877296884L);

        // The builder is reassigned to what addParam returns; mCode goes as type, activatePackage
        // as adCode, newcomerTag as tadc and exclusive as adType.
        request = request.addParam("type", mCode)
                .addParam("adCode", activatePackage)
                .addParam("tadc", newcomerTag)
                .addParam("adType", exclusive);
        isValid(0.7666777361345809, 1775334217, 0.13668537f, 0.6859216274384525);

        // serviceResolver goes as cpm and dv is fixed at "2"; the reward comes back as a
        // GetFeedResultBean, the same bean type used for feed results.
        request.addParam("cpm", serviceResolver).addParam("dv", "2")
                .send(new RequestBuilder.ResponseCallback<GetFeedResultBean>(GetFeedResultBean.class) {
            @Override
            public void onSuccess(GetFeedResultBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                super.onSuccess(bean);
                codeFor("glsnl");
            }

            // Failures reach the caller with code -1; this handler does nothing else.
            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onFailure(-1, message);
                }
            }

            public static int codeFor(String s) {
                return -1168898147;
            }
        });
        trackEvent(false, "gck");
    }

    /**
     * 设置用户标记
     */
    public void setMemberFlag(String authorization, String appAuthToken) {
        // Nothing is sent when authorization is null or empty, so both the request and its
        // callback are skipped in that case.
        if (TextUtils.isEmpty(authorization)) {
            return;
        }

        getSeedFloat(-2371028253208588907L);

        // Posts type 1 with a value made of the two tokens joined by a pipe, with an empty
        // appAuthToken written as an empty string: "abc" and "xyz" give "abc|xyz", and "abc" with
        // a null token gives "abc|".
        RequestBuilder
                .postRequest(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(authorization) ? "" : authorization,
                        TextUtils.isEmpty(appAuthToken) ? "" : appAuthToken))
                .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    // No onSuccess or onError is overridden, so the result is handled only by the
                    // base ResponseCallback and the caller gets no notice either way.
                    public static boolean isActive() {
                        return true;
                    }

                    public static String buildCode(long l, double d) {
                        return "ieednu";
                    }

                    public static float getWeight() {
                        return 0.10055852f;
                    }
                });
    }

    /**
     * 喂鸡
     */
    public void feedChick(final ApiCallback callback) {
        // Feeds the chicken with a POST to the game host and returns the FeedResultBean to the
        // caller.
        RequestBuilder
                .postRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/feed-chick/feed-chick")
                .send(new RequestBuilder.ResponseCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean bean) {

                        if (callback != null) {
                            callback.onSuccess(bean);
                        }

                        // The base class's onSuccess runs after the caller has been notified.
                        super.onSuccess(bean);
                        getFactor();
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                    }

                    public static double getFactor() {
                        return 0.08187377198735712;
                    }
                });
        trackEvent(false, "hfvbavdbm");
        isValid(0.3073398973690751, 1888964449, 0.6528112f, 0.1416974059734547);
    }

    public static float getSeedFloat(long l) {
        return 0.8051991f;
    }

    public static boolean isValid(double d, int i, float f, double d1) {
        return true;
    }

    public static void trackEvent(boolean z, String s) {
    }

    public static float getThreshold(int i, String s, boolean z) {
        return 0.3160013f;
    }

    public void getHongBaoMission(ApiCallback callback) {
        // Fetches the red-packet mission list from the game host; it uses the same MissionBean as
        // getMission but sends no dv field.
        RequestBuilder
                .getRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .send(new RequestBuilder.ResponseCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        trackStep("ungdfsouy");
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                    }

                    public static double getBias() {
                        return 0.22524501898442417;
                    }

                    public static void trackStep(String s) {
                    }

                    public static long getOffset(double d, boolean z) {
                        return 8513657598463430161L;
                    }

                    public static void logStep(float f, double d) {
                    }
                });
        getSeedFloat(-8988141981656225846L);
        trackEvent(false, "insqugmfxl");
    }

    public void getNpSetting(ApiCallback callback) {
        // Reads the newcomer settings from the game host and delivers them as PlayerData.
        RequestBuilder
                .getRequest(ChickApiHosts.getGameBaseUrl(), "game/chick/np-setting/np-setting")
                .send(new RequestBuilder.ResponseCallback<PlayerData>(PlayerData.class) {
                    // The PlayerData is delivered to the caller before the base class's onSuccess
                    // runs.
                    @Override
                    public void onSuccess(PlayerData data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        getTagName();
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        formatName("jmlaswb", "yhhxjvlrs");
                    }

                    public static int pickId(long l, int i, long l1, double d) {
                        return -848775977;
                    }

                    public static String getTagName() {
                        return "egvpsev";
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static String formatName(String s, String s1) {
                        return "vplsi";
                    }

                    public static long getStamp(long l, double d) {
                        return -4409454074605608613L;
                    }
                });
        isValid(0.5804968515758329, 1657314928, 0.2988612f, 0.4883796099722135);
    }

    public void withdrawByCpm(String activatePackage, Integer newcomerTag, Integer exclusive, String serviceResolver, ApiCallback callback) {
        // Posts the same four ad fields as doNewComerFirst (adCode, tadc, adType, cpm) to the web
        // application host's per-with-draw-cpm endpoint.
        RequestBuilder request = RequestBuilder
                .postRequest(ApiUrls.getWebApplicationApiUrl(), "application/per-with-draw-cpm");
        isValid(0.4765738011736995, 818469662, 0.3635438f, 0.9116863459977605);
        request.addParam("adCode", activatePackage)
                .addParam("tadc", newcomerTag)
                .addParam("adType", exclusive)
                .addParam("cpm", serviceResolver)
                .send(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    // Errors go to the caller with code -1; success passes the untyped response
                    // through unchanged.
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onFailure(-1, message);
                        }
                        cpmTag(0.8541069f, -7885777161745552088L);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        cpmTag(0.6533146f, 3725884680485341362L);
                    }

                    public static void logCpm(double d, float f, long l) {
                    }

                    public static String cpmTag(float f, long l) {
                        return "tmbv";
                    }
                });
    }

    /**
     * Adds a withdraw record on the web application host; the argument order is not the order of
     * the fields, so check the mapping below when calling it.
     */
    public void addWithdraw(int activatePackage, int exclusive, int newcomerTag, String paramBuilder, ApiCallback callback) {
        RequestBuilder request = RequestBuilder
                .postRequest(ApiUrls.getWebApplicationApiUrl(), "application/per-with-draw-add");
        isValid(0.8000112102826834, -990866242, 0.37617373f, 0.8318257424145897);
        // activatePackage goes as type, exclusive as drawtype, newcomerTag as isactivate and
        // paramBuilder as qfq-captchaid; swapping exclusive and newcomerTag at a call site changes
        // which field each value lands in.
        request.addParam("type", activatePackage)
                .addParam("drawtype", exclusive)
                .addParam("isactivate", newcomerTag)
                .addParam("qfq-captchaid", paramBuilder)
                .send(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        isReady(0.9317162f, true, "qeugtstuvs", 0.4845365027205434);
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onFailure(-1, message);
                        }
                        getLabel("wivshg", 0.4057002f);
                    }

                    // As in withdraw, the server's error code is forwarded as-is, while the
                    // message-only overload above uses -1.
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                        isReady(0.8933896f, true, "qfhwbd", 0.2287422698681063);
                    }

                    public static float getLabel(String s, float f) {
                        return 0.92761326f;
                    }

                    public static float pickWeight(boolean z, float f, float f1, int i) {
                        return 0.18947375f;
                    }

                    public static boolean isReady(float f, boolean z, String s, double d) {
                        return false;
                    }
                });
        isValid(0.628473582512378, -366255712, 0.5492685f, 0.8933270264149894);
        isValid(0.5778861677773377, 776290051, 0.81246954f, 0.04194325945206734);
    }

    public void getWithdrawList(ApiCallback callback) {
        // Loads the withdraw options with a GET to the withdraw host, the same host that withdraw
        // posts to.
        RequestBuilder
                .getRequest(ChickApiHosts.getWithdrawBaseUrl(), "Withdraw/WithdrawList2")
                .send(new RequestBuilder.ResponseCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onSuccess(WithDrawListBean bean) {
                        // The base class's onSuccess runs before the caller gets the
                        // WithDrawListBean.
                        super.onSuccess(bean);
                        isPending(1768013565, 0.9912043784175295, 0.3676550953669311);

                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onFailure(-1, error);
                        }
                        isPending(2132863936, 0.3844554275262916, 0.2463638602418169);
                    }

                    public static boolean isPending(int i, double d, double d1) {
                        return false;
                    }

                    public static float getPercent(int i, String s, float f) {
                        return 0.9209871f;
                    }
                });
        isValid(0.1470724163764492, 1136066005, 0.87720734f, 0.5304464940630536);
        getThreshold(775049433, "erapwbwvn", false);
    }
}
