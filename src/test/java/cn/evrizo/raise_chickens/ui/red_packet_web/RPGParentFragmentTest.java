package cn.evrizo.raise_chickens.ui.red_packet_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.web.bridge.JsEventBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import gameserver.GameServerRule;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqModule;

/**
 * The red-packet group tab (the tab module local_tab/tab2.json names): its web page with the
 * DRQFQ bridge, and the money-box panel.
 */
@RunWith(RobolectricTestRunner.class)
public class RPGParentFragmentTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private FragmentActivity host;
    private RPGParentFragment tab;

    /** what the bottom tab bar does when the tab is selected */
    private void selectTheTab() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"RED_PACKET_GROUP\",\"title\":\"红包群\","
                + "\"url\":\"https://cdn.example/page/redpacketgroup\","
                + "\"ext\":{\"className\":\"cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment\"}}", QfqModuleConfig.class);
        Fragment page = new QfqModule(config).getFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "RED_PACKET_GROUP").commitNow();
        tab = (RPGParentFragment) page;
    }

    private MyWebViewFragment web() {
        return (MyWebViewFragment) tab.getChildFragmentManager().findFragmentByTag("rpgFragment");
    }

    @Test
    public void moneyBoxPanelShowsTodaysStateAndOpensTheBox() throws Exception {
        selectTheTab();
        TextView countdown = tab.getView().findViewById(R.id.money_box_countdown_tv);
        // the saving pot's info from the server: nothing taken today
        GameServerRule.waitFor(() -> "今日可领".equals(countdown.getText().toString()));
        tab.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabPageLoadsItsAddressAndHoldsTheBackKeyWhileThePageAsks() {
        selectTheTab();
        // the X5 view holds the platform WebView
        ShadowWebView webView = shadowOf((WebView) web().getWebView().getChildAt(0));
        assertEquals("https://cdn.example/page/redpacketgroup", webView.getLastLoadedUrl());
        JsEventBridge bridge = (JsEventBridge) webView.getJavascriptInterface("DRQFQ");
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web().isExitRequested());
    }
}
