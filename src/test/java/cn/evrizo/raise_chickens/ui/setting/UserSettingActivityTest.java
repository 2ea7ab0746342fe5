package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads5.AdSdkManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import gameserver.GameServerRule;
import solsatra.vhjyubo1.hlx5.ui.DebugInfoActivity;
import vch.qfq.raise_chickens.R;

/**
 * The settings screen the main screen opens for QFQ_SETTING: its list (with the teenager mode row
 * this app adds), the version row's update check and the logo's hidden entry to the debug screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    static UserSettingActivity open() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return settings;
    }

    /** The list row that shows the given title. */
    static View row(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void teenagerModeRowOpensItsScreenWithTheModeStatus() {
        // the server's ad config for app version "0" with ads on, the version that has the mode
        String hidden = app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        MMKV.defaultMMKV().encode(hidden, Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"channel\":\"0\"}}");
        MMKV.defaultMMKV().encode(hidden, false);
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        UserSettingActivity settings = open();
        row(settings.getWindow().getDecorView(), "青少年模式").performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("status", -1));
    }

    @Test
    public void versionRowAsksTheServerForAnUpdate() throws Exception {
        UserSettingActivity settings = open();
        View version = row(settings.getWindow().getDecorView(), "当前版本");
        // the manifest's version name
        assertTrue(GameServerRule.texts(version), GameServerRule.texts(version).contains("[V1.0]"));
        version.performClick();
        GameServerRule.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // no newer apk: no update dialog
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sevenQuickTapsOnTheLogoOpenTheDebugScreen() {
        UserSettingActivity settings = open();
        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
