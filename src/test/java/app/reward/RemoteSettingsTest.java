package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.platform.sdk.ConfigService;
import app.platform.sdk.ServiceManager;

/**
 * The remote switches the Application fetches at start (ad switches, login way, feed-video mode),
 * read from the answers of the config service.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    /** a config service answering as the config server would */
    private static void configServer(String json, String abGroup) {
        ServiceManager.getInstance().registerService(ConfigService.class, new ConfigService() {
            private JSONObject config() {
                try {
                    return new JSONObject(json);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void fetchConfig(String url, ConfigResponseListener callback) {
                callback.onResponse(abGroup);
            }

            @Override
            public void fetchConfigJson(ConfigJsonCallback callback) {
                callback.onResponse(config());
            }

            @Override
            public void fetchConfigById(int id, ConfigResponseListener callback) {
                callback.onResponse(abGroup);
            }

            @Override
            public void fetchDefaultConfig(ConfigJsonCallback callback) {
                callback.onResponse(config());
            }

            @Override
            public void reloadConfig() {
            }

            @Override
            public String getName() {
                return "config";
            }

            @Override
            public String getVersion() {
                return "1";
            }
        });
    }

    @Test
    public void adSwitchesFollowTheirOnoffAndAMissingOneIsOff() {
        configServer("{\"ad_config\":{\"withdrawNow\":{\"onoff\":true},\"afterWithdrawWindowClosed\":{\"onoff\":true},"
                + "\"afterExtraRewardWindowClosed\":{}},\"feedChikenConfig\":{\"weightGainProportion\":\"0.5\"},"
                + "\"loginWay\":\"phone\"}", "");
        AdSettings.getInstance().requestSettings();
        LoginSettings.getInstance().fetchLoginWay();
        assertTrue(AdSettings.getInstance().isWithdrawNow());
        assertTrue(AdSettings.getInstance().isAfterWithdrawWindowClosed());
        assertFalse(AdSettings.getInstance().isAfterExtraRewardWindowClosed());
        assertFalse(AdSettings.getInstance().isAfterChickAnswerWindowClosed());
        assertEquals("0.5", AdSettings.getInstance().getWeightGainProportion());
        assertEquals("phone", LoginSettings.getInstance().getLoginWay());
    }

    @Test
    public void theFeedVideoModeFollowsItsGroupAndAnUnknownOneChangesNothing() {
        configServer("{}", "feednpfullscreen");
        FeedConfig.getInstance().loadConfig(7);
        assertTrue(FeedConfig.getInstance().fullscreenMode);
        assertEquals("chicken_npgetfoddernow_fullscreen", FeedConfig.getInstance().getSceneName());

        configServer("{}", "other");
        FeedConfig.getInstance().loadConfig(7);
        assertEquals("chicken_npgetfoddernow_fullscreen", FeedConfig.getInstance().getSceneName());

        configServer("{}", "feednpreward");
        FeedConfig.getInstance().loadConfig(7);
        assertFalse(FeedConfig.getInstance().fullscreenMode);
        assertEquals("chicken_npgetfoddernow_reward", FeedConfig.getInstance().getSceneName());
    }
}
