/*
 * Carries an ad configuration response as plain data: AdConfigResponse wraps one AdConfigModel,
 * which holds channel and user fields plus lists of PlatformBean, PriorityBean and PositionBean
 * and two UnitedEnable switch sets. Each PositionBean nests its own Originalities and a
 * PriorityBean, so the configuration forms a tree rooted at the model. Getters return the stored
 * references themselves, so edits made through a returned list, map or array reach the model. Many
 * setters assign the field, then call a static helper whose body is empty or returns a fixed value
 * and discard the result, so the assignment is the setter's only effect.
 */
package ads.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response whose payload is one AdConfigModel; this class declares a getter for it but no setter.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * Null until assigned, and getModel returns it as is, so callers should check for null before
     * reading nested fields.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores first and second and returns false for every input, so compareValues(7, 7) is false
     * as well.
     */
    public static boolean compareValues(long first, long second) {
        return false;
    }

    /**
     * Returns one fixed float whatever originWidth and targetWidth are; getScaleRatio(true, 100f)
     * and getScaleRatio(false, 0f) give the same value.
     */
    public static float getScaleRatio(boolean originWidth, float targetWidth) {
        return 0.58498514F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }

    /**
     * Top-level payload. It is a non-static inner class, so it can only be created with an
     * enclosing response, as in response.new AdConfigModel(), and each instance keeps an implicit
     * reference to that response.
     */
    public class AdConfigModel {
        private String channel;
        private String barrel;
        /**
         * Stored as a long exactly as passed to setRegister_time; no unit or time zone conversion
         * is applied anywhere in this class.
         */
        private long register_time;
        private String platform_str;
        /**
         * A single String rather than a list; this class never splits it into separate groups.
         */
        private String ab_test_groups;
        /**
         * These int flags are stored as given; no setter checks the range, so a value such as 2 or
         * -1 passes through unchanged.
         */
        private int isForceWaterfall; //是否强制双列表瀑布流（0否1是）
        private int switchTo;       //是否切量(1是切0不切)
        private int off;            //公司符合切量条件
        private int appId;
        private int day;            //第几天
        private String aid;         //广告位id(应用id)
        private String csite;
        private String activity_platform;//前端菜单活动平台列表
        private String presetAdUrl;       //首次启动用户广告预制下发链接
        private String presetAdMd5;       //首次启动用户广告预制MD5
        /**
         * setDimension keeps the caller's Map instance and getDimension returns that same
         * instance, so changes on either side are shared; a null map stays null.
         */
        private Map<String, String> dimension;  //	缓存一级刷新维度
        private int adPopConfirm;
        private int turn;
        private int adTurn;
        private String captchaUrl;

        /**
         * The three lists below are held by reference and are null, not empty, until their setters
         * run; callers iterating them need a null check.
         */
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        /**
         * Two independent UnitedEnable objects; setting one leaves the other unchanged, and either
         * may be null.
         */
        private UnitedEnable csj_unEnable;   //穿山甲底部汇聚广告
        private UnitedEnable top_unEnable;   //穿山甲头部汇聚广告
        private List<PositionBean> position;
        /**
         * Holds whatever AdConfig3 instance setTemplate receives; null until then.
         */
        private AdConfig3 template;
        private String backupField;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AdConfig3 getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // formatValues returns a fixed string and touches no field; the return value is
            // dropped, so ab_test_groups is the only state changed here.
            formatValues(0.8369196520993155, -8659722078563615435L, -947980586, false);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // recordValues has an empty body, so this call adds nothing after the assignment.
            recordValues(398462895, 0.11495894F, 1033899246927090495L, 0.22370122793021507);
        }

        public void setAid(String aid) {
            this.aid = aid;
            // checkValues returns true for any arguments and its result is ignored, so nothing
            // here rejects a null aid.
            checkValues(-4201724367498971805L, false, 0.022525522551988253, 0.6104519788159062);
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // validateValues always returns true and the result is not read, so any barrel value,
            // including null, is accepted.
            validateValues(0.3972501455530164, true, -1960060964, "ucgu");
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            recordValues(2122204498, 0.1186713F, 2469516337864343539L, 0.056455571601271126);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // Same pattern as setBarrel: the validateValues result is discarded and channel is
            // stored unchecked.
            validateValues(0.7255292479796537, true, 1408560682, "lkhth");
        }

        public void setCsite(String csite) {
            this.csite = csite;
            validateValues(0.46139092292690065, true, -371534314, "uqgexwsx");
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // Replaces the bottom switch set only; top_unEnable keeps its current object.
            validateValues(0.6013019490155754, true, -735566954, "cobyha");
        }

        public void setDay(int day) {
            this.day = day;
            recordValues(-1137735059, 0.4160754F, 2471038048434131881L, 0.08627310674395428);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            formatValues(0.5919877396216864, -5493410957077925264L, 2087194948, false);
        }

        public void setOff(int off) {
            this.off = off;
            // The checkValues result is ignored, so off keeps whatever int was passed.
            checkValues(-2003407868940180058L, false, 0.059696653754516715, 0.6841517356169882);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // The list reference is stored as is, so the caller's later changes to that list show
            // through getPlatform.
            formatValues(0.9103710317512335, 5951330308128787808L, -49045953, false);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            formatValues(0.3788610813181347, -768577446069626364L, 890399000, false);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            // setPosition keeps the caller's list; the recordValues call afterwards has no effect.
            recordValues(-852725764, 0.6771341F, 1512224053768300975L, 0.7248173341791165);
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            // The MD5 and the preset URL are stored by separate setters; neither reads the other
            // field, so setting one leaves the other as it was.
            formatValues(0.5904337142143157, 5488726393654669724L, -1133925255, true);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            formatValues(0.3538090923265681, -9078691187566687230L, 1695604963, true);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            checkValues(4541407779760672589L, false, 0.7051831881578527, 0.1598481418504536);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // checkValues is called with its result ignored; register_time keeps whatever value
            // was passed, including 0 or a negative number.
            checkValues(6266077621424413156L, true, 0.86451747452285, 0.3819353927641641);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTemplate(AdConfig3 template) {
            this.template = template;
            // recordValues does nothing, so storing the template reference is the whole effect.
            recordValues(512131525, 0.16233271F, -6796064512450848548L, 0.11204091031103613);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            formatValues(0.981089490092338, 8086361844683966820L, -2114591876, true);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Empty body: calling it with any arguments has no effect.
         */
        public static void recordValues(int count, float weight, long seed, double ratio) {}

        /**
         * Returns the same fixed String whatever its arguments are; nothing is formatted from
         * ratio, seed, count or flag.
         */
        public static String formatValues(double ratio, long seed, int count, boolean flag) {
            return "hcuqqcx";
        }

        /**
         * Returns true for every input, including a null tag.
         */
        public static boolean validateValues(double ratio, boolean flag, int count, String tag) {
            return true;
        }

        /**
         * Returns true for every combination of seed, flag, first and second.
         */
        public static boolean checkValues(long seed, boolean flag, double first, double second) {
            return true;
        }
    }


    /**
     * Integer values per network plus an optional newPriority array; instances appear both in
     * AdConfigModel's priority list and as a PositionBean's priority2020. As a non-static inner
     * class it needs an enclosing AdConfigResponse to be created.
     */
    public class PriorityBean {

        /**
         * The int fields read 0 when never set, so an unset entry cannot be told apart from an
         * explicit 0.
         */
        private int type;
        private int ks;
        private int csj;
        private int gdt;
        private int ow;
        private int dk;
        private int to;
        private int official;
        /**
         * The setter keeps the caller's array and the getter returns it directly, so writing
         * newPriority[0] after setNewPriority changes what getNewPriority shows; it is null until
         * set.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // describePriority returns a fixed string that is dropped; csj is the only field
            // changed.
            describePriority(0.34082472F, 0.7779054790374395);
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // priorityCode takes no input and returns a fixed int, which is discarded here and in
            // setType.
            priorityCode();
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            describePriority(0.74423087F, 0.6971838650332276);
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // logPriority has an empty body, so nothing is recorded.
            logPriority("qwhafrrbmw", 0.7634403F, 0.4236759F);
        }

        public void setTo(int to) {
            this.to = to;
            logPriority("vuae", 0.86860967F, 0.18872827F);
        }

        public void setType(int type) {
            this.type = type;
            priorityCode();
        }

        /**
         * No-op for any tag and values.
         */
        public static void logPriority(String tag, float first, float second) {}

        /**
         * Returns one fixed String regardless of weight and ratio.
         */
        public static String describePriority(float weight, double ratio) {
            return "hmlxpvkaj";
        }

        /**
         * Returns the same int constant on every call; it reads no field.
         */
        public static int priorityCode() {
            return 745187992;
        }

        /**
         * Empty body; start and end are not used to adjust anything.
         */
        public static void adjustPriority(float weight, int start, int end) {}

        /**
         * Returns true for any arguments.
         */
        public static boolean isPriorityValid(double first, long seed, double second, double third) {
            return true;
        }
    }

    /**
     * Per-network ad ids for each ad format, each paired with an int render type. Unlike the other
     * nested types it is static, so new AdConfigResponse.PlatformBean() works without an enclosing
     * response.
     */
    public static class PlatformBean {

        private String channel;
        private String feed;//信息流
        private String fullscreen;
        private String appKey;
        private String id;
        private String splash;//开屏广告
        private String banner;//banner广告
        private String reward;//激励广告
        private String interaction;//插屏广告
        private String interactionfull;//插屏全屏

        /**
         * Each render type int defaults to 0 when never set, so an absent value reads the same as
         * an explicit 0.
         */
        private int bannerRenderType;//  	0 原始 1谷歌
        private int interactionRenderType;// 插屏
        private int interactionfullRenderType;// 插屏全屏
        private int splashRenderType;//	开屏渲染类型
        private int rewardRenderType;//	激励渲染类型
        private int feedRenderType;//	信息流类型
        private int fullscreenRenderType;//	全屏广告渲染类型

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // applyWeights has an empty body; only appKey changes.
            applyWeights(0.030497015F, 0.5294152F);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            applyWeights(0.6360115F, 0.30011076F);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // defaultWeight returns a fixed float that is discarded.
            defaultWeight();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            defaultWeight();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            applyWeights(0.9003138F, 0.564647F);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            defaultWeight();
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            applyWeights(0.22733086F, 0.49171168F);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
            // toSeed ignores its argument and returns a fixed long; the result is unused, so id is
            // stored unchanged.
            toSeed(0.582974F);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            // defaultLabel returns a fixed string that is dropped.
            defaultLabel();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            toSeed(0.57387197F);
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // checkSplash returns false for every input, and since the result is not read the
            // splash id is stored either way.
            checkSplash(0.4509201F, 1777992057357651802L, false, 0.6462480665286602);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            checkSplash(0.15930688F, -6574501414384293954L, false, 0.2325869290634902);
        }

        /**
         * Empty body.
         */
        public static void applyWeights(float first, float second) {}

        /**
         * Returns false for all arguments.
         */
        public static boolean checkSplash(float weight, long seed, boolean flag, double ratio) {
            return false;
        }

        /**
         * Returns one fixed float.
         */
        public static float defaultWeight() {
            return 0.71432537F;
        }

        /**
         * Returns one fixed String and reads no state.
         */
        public static String defaultLabel() {
            return "ohn";
        }

        /**
         * Ignores value and returns the same long for every input, so toSeed(0f) equals
         * toSeed(1f).
         */
        public static long toSeed(float value) {
            return -2128757369628756954L;
        }
    }

    /**
     * One ad slot: a code and description, per-network ad id strings with their render types,
     * slot-level enable ints, and nested Originalities and PriorityBean objects. Most setters end
     * with renderRatio(), which returns a constant and changes nothing.
     */
    public class PositionBean {
        private String code;
        private String desc;//描述
        private String boardName; //动态广告名称
        private String boardToken;//动态广告token
        /**
         * No setter restricts type to the listed values; setType stores any int.
         */
        private int type;//1首页热点 2领币中心 3小说详情页 4 小说阅读页 5 开屏广告
        private int csjRenderType;//0模版 1自渲染 2谷歌
        private int gdtRenderType;//0模版 1自渲染 2谷歌
        private String csj;//csj广告id
        private String gdt;//gdt广告id
        private String ow;
        private String ks;
        private String dk;
        private String csj_un;
        private String top_un;
        private String official;
        private int ksRenderType;//0 模板 1 自渲染 2 谷歌
        private int owRenderType;
        private int officialRenderType;// 0原始 1谷歌
        /**
         * These ints sit on the slot and are separate from the UnitedEnable objects with the same
         * names on AdConfigModel; changing one does not affect the other.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private int cache;
        /**
         * Null until setOriginalities is called; getOriginalities returns the same object, so
         * weight edits through it are shared.
         */
        private Originalities originalities;  //原创
        /**
         * Held separately from AdConfigModel's priority list; it is linked to one of those entries
         * only if the caller passes the same object.
         */
        private PriorityBean priority2020;   //	新版本排序权重

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // renderRatio returns a fixed float and the value is dropped, so only boardToken
            // changes.
            renderRatio();
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
            renderRatio();
        }

        public void setCsj(String csj) {
            this.csj = csj;
            renderRatio();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            renderRatio();
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            renderRatio();
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            renderRatio();
        }

        public void setDesc(String desc) {
            this.desc = desc;
            renderRatio();
        }

        public void setDk(String dk) {
            this.dk = dk;
            renderRatio();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            renderRatio();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            renderRatio();
        }

        public void setKs(String ks) {
            this.ks = ks;
            renderRatio();
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            renderRatio();
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            renderRatio();
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            renderRatio();
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            renderRatio();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
            renderRatio();
        }

        /**
         * Takes no input and returns the same float each time; it reads no field.
         */
        public static float renderRatio() {
            return 0.2363661F;
        }
    }

    /**
     * Per-network weights, each paired with a style int. Weights are kept as raw ints with no
     * normalising: after setKs(3) and setCsj(1) the getters return 3 and 1, not 0.75 and 0.25.
     */
    public class Originalities {

        private int ks;     //权重
        private int csj;
        private int gdt;
        private int ow;
        private int dk;
        private int to;
        private int official;
        private int ksStyle;//样式
        private int csjStyle;
        private int gdtStyle;
        private int owStyle;
        private int dkStyle;
        private int toStyle;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // computeWeight returns a constant that is discarded, so csj is stored exactly as
            // given.
            computeWeight(0.02706268756724295, 0.7266402F);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeWeight(0.825825997211438, 0.83084875F);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            computeWeight(0.7873693128361751, 0.38341224F);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            computeWeight(0.1724190365263476, 0.44048327F);
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeWeight(0.7828548959554078, 0.59688765F);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            computeWeight(0.08551324942174443, 0.14828062F);
        }

        public void setOfficial(int official) {
            this.official = official;
            computeWeight(0.4791404433920895, 0.6316842F);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeWeight(0.44752368752576255, 0.021496773F);
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeWeight(0.4311671110350831, 0.2965327F);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            computeWeight(0.06774019651137908, 0.15258127F);
        }

        public void setTo(int to) {
            this.to = to;
            computeWeight(0.31844191793189713, 0.8429749F);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeWeight(0.6277292200666929, 0.48833436F);
        }

        /**
         * Returns one fixed double whatever value and factor are.
         */
        public static double computeWeight(double value, float factor) {
            return 0.6554821609524818;
        }
    }

    /**
     * Per-format enable ints plus splashBottomCode, used twice in AdConfigModel as csj_unEnable
     * and top_unEnable. The int fields read 0 when unset.
     */
    public class UnitedEnable {
        private int rewardEnable;
        private int splashEnable;
        private int bannerEnable;
        private int interactionEnable;
        private String splashBottomCode;
        private int interactionfullEnable;
        private int feedEnable;
        private int fullscreenEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // checkEnable returns false for any input and the result is discarded, so feedEnable
            // is stored regardless.
            checkEnable(false, 0.0491901325422639, 0.30065453F);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            checkEnable(true, 0.49743703746749346, 0.7684343F);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            checkEnable(true, 0.028441197391300244, 0.70342094F);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            checkEnable(true, 0.7181661510979619, 0.83658475F);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode is stored unchanged; the checkEnable result does not gate it.
            checkEnable(true, 0.3589857091473455, 0.6738899F);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            checkEnable(false, 0.06771737563348212, 0.8778874F);
        }

        /**
         * Returns false for every combination of flag, value and weight.
         */
        public static boolean checkEnable(boolean flag, double value, float weight) {
            return false;
        }
    }
}
