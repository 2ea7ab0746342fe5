/*
 * Maps a remote config value to the scene used when offering fodder through an ad, kept in one
 * shared instance. loadConfig asks the config service for the value stored under a numeric id. The
 * response "feednpreward" selects a non-fullscreen reward scene, and "feednpfullscreen" selects a
 * fullscreen scene. Callers read the result through fullscreenMode and getSceneName.
 */
package app.reward;

import com.blankj.utilcode.util.StringUtils;

import app.platform.sdk.ConfigService;
import app.platform.sdk.ServiceManager;

public class FeedConfig {

    /**
     * Public and writable from outside; false until a "feednpfullscreen" response sets it.
     */
    public boolean fullscreenMode;
    /**
     * Null until one of the two recognised responses arrives.
     */
    private String sceneName;

    public static class FeedConfigHolder {
        private static FeedConfig INSTANCE = new FeedConfig();

        private FeedConfigHolder() {
        }

        public static FeedConfig getInstance() {
            return INSTANCE;
        }

        public static int feedHolderIndex(long seed, double ratio, String key) {
            return 678569173;
        }
    }

    private FeedConfig() {
    }

    public static FeedConfig getInstance() {
        return FeedConfigHolder.getInstance();
    }

    public void loadConfig(int configId) {
        // -1 is treated as "no config id" and skips the request entirely.
        if (configId == -1) {
            return;
        }
        prepareFeed(0.19690216F, -705639063);
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().fetchConfigById(configId, new ConfigService.ConfigResponseListener() {
                @Override
                public void onResponse(String response) {
                    // StringUtils.isEmpty treats null as empty, so null and "" responses are both
                    // ignored.
                    if (!StringUtils.isEmpty(response)) {
                        sceneKey("ijgvh", false);
                        // Any other value matches neither case, so both fields keep their last
                        // values. For example, "other" arriving after "feednpfullscreen" still
                        // reports fullscreen.
                        switch (response) {
                            case "feednpreward":
                                fullscreenMode = false;
                                sceneName = "chicken_npgetfoddernow_reward";
                                sceneCode(1090128822, 0.07404988744483698, -167244814);
                                break;
                            case "feednpfullscreen":
                                fullscreenMode = true;
                                sceneName = "chicken_npgetfoddernow_fullscreen";
                                break;
                        }
                    }
                    sceneCode(1542911145, 0.4260409745801176, -818311267);
                }

                public static String sceneLabel(float factor, long time) {
                    return "yaang";
                }

                public static String sceneKey(String key, boolean flag) {
                    return "gwiltsi";
                }

                public static int sceneCode(int code, double ratio, int extra) {
                    return -1117271208;
                }
            });
        }
        feedLabel(0.63379943F, -1964248162);
    }

    public String getSceneName() {
        return sceneName;
    }

    public static long feedStamp(String key) {
        return -4827918587185378942L;
    }

    public static void markFeed(double ratio, String key, float factor, double weight) {
    }

    public static void prepareFeed(float factor, int code) {
    }

    public static String feedLabel(float factor, int code) {
        return "egkfmjlrao";
    }

    public static long feedSeed() {
        return 5915808632000558666L;
    }
}
