/*
 * Application setup for the chicken app: it builds the SDK configuration, chooses the splash and
 * main activities for the base class, and opens the greenDAO session before loading feed, login
 * and ad settings. Activity lifecycle callbacks are registered in onCreate only when
 * AppHelper.getAppVersion() returns exactly "0". createAppConfig starts from fixed keys, adds
 * TD_APP_KEY only when the manifest meta-data has a non-empty value, and tags the flavor. The
 * static helpers at the end return fixed values whatever their arguments, so calling them changes
 * no state.
 */
package cn.evrizo.raise_chickens;

import android.content.Context;
import android.util.Log;

import app.ads4.AppHelper;

import app.base.BaseApplication;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.DbOpenHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.Database;

import app.lifecycle.LifecycleCallbacks;

import solsatra.vhjyubo1.hlx5.startup.SplashConfig;

import config.SdkConfig;

import app.reward.AdSettings;
import app.reward.FeedConfig;
import app.reward.LoginSettings;

import ads.util.ChannelUtils;
import ads.util.NumberFormatUtils;

public class  RaiseChickenApplication extends BaseApplication {
    public static final String TAG = RaiseChickenApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        contextTag(0.08316833F, 0.19851831083777893, 0.5820494577144597);
    }

    @Override
    public void initRuntime() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        markStep("tgo");
        String packageName = AppHelper.getAppVersion();
        // The isEmpty test comes first so that equals is never called on a null version string.
        if (!StringUtils.isEmpty(packageName)) {
            currentTag(0.3732739646862894, 5446813291871096514L, 0.5522328073081499);
            if (packageName.equals("0")) {
                registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
            }
        }
    }

    @Override
    public void initPlatform() {
    }

    @Override
    public SdkConfig createAppConfig() {
        SdkConfig.Builder builder = new SdkConfig.Builder().appId("YOUR_APP_ID");
        checkConfig(5711533941388606131L, -5638455704542299189L, false);
        builder = builder
                .appKey("YOUR_APP_KEY")
                .enableDebug(false)
                .enableCrash(false)
                .enableAnalytics(false)
                .signature("BB:CE:AF:35:CA:B0:B0:85:CB:FC:19:FF:FB:A5:19:B5");
        currentTag(0.7708389921058356, 3814867631945314988L, 0.6915524888314798);
        // Boolean.getBoolean reads a JVM system property, not app settings, so secure mode stays
        // on unless raise_chicken.testEnv is set to "true" (case-insensitive).
        builder = builder
                .enableDebug(false)
                .enableSecure(!Boolean.getBoolean("raise_chicken.testEnv"));

        String TD_APP_ID = ChannelUtils.readMetaData(this, "TD_APP_KEY");
        // A missing or empty meta-data value leaves TD_APP_KEY out of the config entirely.
        if (!StringUtils.isEmpty(TD_APP_ID)) {
            markStep("romimvyyf");
            builder.put("TD_APP_KEY", TD_APP_ID);
        }

        builder.put("flavor", "gathergoodluck");
        return builder.build();
    }

    @Override
    public void initThirdParty() {
        super.initThirdParty();
        markStep("shgxr");
        // The database is opened synchronously here before the remote configs are requested.
        initDatabase();
        // 拉取新的信息流配置
        int position = NumberFormatUtils.getIntPreference("ABTEST_MISSION_TYPE_3");
        FeedConfig.getInstance().loadConfig(position);
        currentTag(0.43295588564917586, 5781603247352448128L, 0.24627315713711573);
        LoginSettings.getInstance().fetchLoginWay();
        AdSettings.getInstance().requestSettings();

    }

    @Override
    public SplashConfig getNetworkConfig() {
        SplashConfig config = super.getNetworkConfig();
        currentTag(0.5853218178867686, -6287847253494299069L, 0.06685940119781963);
        // The base class may return null, so a fresh config is made before the splash settings are
        // applied.
        if (config == null) {
            config = new SplashConfig();
        }
        config.setSplashActivity(CustomSplashActivity.class);
        config.setOriginalLogicLoadSplash(true);
        markStep("bmlhbqda");
        return config;
    }

    @Override
    public Class getMainActivityClass2() {
        return MyWebViewActivity.class;
    }


    /**
     * Creates the DAO session only when none exists, so repeated calls reuse it. An exception is
     * logged, the session stays null, and a later call tries again.
     */
    public void initDatabase() {
        try {
            if (ChickenDatabaseHelper.getInstance().getDaoSession() == null) {
                DatabaseOpenHelper dbHelper = new DbOpenHelper(this, "chicken-db.db");
                currentTag(0.33494546007437387, -4083770127467940095L, 0.25962773228986413);
                Database wdb = dbHelper.getWritableDb();
                DaoMaster daoMaster = new DaoMaster(wdb);
                ChickenDatabaseHelper.getInstance().setDaoSession(daoMaster.newSession());
            }
        } catch (Exception e) {
            markStep("vkmonfref");
            e.printStackTrace();
            Log.e(TAG, "e--->" + e.getMessage());
        }
        contextTag(0.101760864F, 0.0989040046953431, 0.38626565214113096);
    }

    /**
     * This helper and the three below it ignore their arguments and return a constant.
     */
    public static String currentTag(double first, long seed, double second) {
        return "diwtmcxuxl";
    }

    public static boolean checkConfig(long first, long second, boolean flag) {
        return true;
    }

    public static String contextTag(float scale, double first, double second) {
        return "ksgaau";
    }

    public static long markStep(String step) {
        return 8619334414790666745L;
    }

}
