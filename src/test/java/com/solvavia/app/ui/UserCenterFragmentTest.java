package com.solvavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.core.ad.popup.AdBrowserActivity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.velnelin.app.ui.PermissionActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads5.AdSdkManager;
import app.home.feed.UserCenterViewModel;
import client.core.home.R;
import gameserver.GameServerRule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqModule;

/**
 * The "我的" tab (local_tab/tab2.json): the menu built at sign-in, the wallet from the server,
 * the permission row and the server's task panel.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /**
     * One test: the task panel's icon goes through Glide, after which a second Application in this
     * JVM can no longer set Glide's view tag.
     */
    @Test
    public void tabShowsMenuWalletAndTasksAndOpensThePermissionListAndATask() throws Exception {
        // ads on, so the task panel asks the server for its tasks (and a config cache that does
        // not expire, under a hidden key)
        MMKV.defaultMMKV().encode(app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the main screen does once signed in
        UserCenterViewModel.getInstance().buildMenu(host);
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"USER_CENTER\",\"title\":\"我的\","
                + "\"ext\":{\"className\":\"com.solvavia.app.ui.UserCenterFragment\"}}", QfqModuleConfig.class);
        Fragment page = new QfqModule(config).getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "USER_CENTER").commitNow();

        TextView daily = page.getView().findViewById(R.id.dailyBeanTv);
        GameServerRule.waitFor(() -> "今日获得0金币".equals(daily.getText().toString()));
        assertEquals("0", ((TextView) page.getView().findViewById(R.id.totalBeanTv)).getText().toString());

        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        TextView permission = list.getChildAt(1).findViewById(R.id.infoTv);
        assertEquals("隐私权限管理", permission.getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        LinearLayout panel = page.getView().findViewById(R.id.taskPnl);
        GameServerRule.waitFor(() -> panel.getChildCount() == 1);
        assertEquals("[进群领红包][群里红包抢不停][立即查看]", GameServerRule.texts(panel.getChildAt(0)));
        panel.getChildAt(0).performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(AdBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // the browsers' extra key is a hidden string
        assertEquals("http://staging-web.example/luckygroup/chat/list?type=4&title=本地红包群",
                browser.getStringExtra(app.device2.StringDecoder.Codec.decode(new byte[]{}, new byte[]{})));
        // the tap's report reaches the server (its statistic id is dropped with the GET
        // parameters' hidden charset name)
        GameServerRule.waitFor(() -> game.server.getSummaries().size() == 1);
    }
}
