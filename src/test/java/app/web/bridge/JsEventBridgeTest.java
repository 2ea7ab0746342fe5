package app.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/**
 * The chicken pages' DRQFQ bridge as MyWebViewActivity registers it: the page opens the share
 * board, the money box and the withdraw page, and reads the device info.
 */
@RunWith(RobolectricTestRunner.class)
public class JsEventBridgeTest {

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static Intent next(MyWebViewActivity page, Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pageOpensShareBoardMoneyBoxAndWithdrawAndReadsDeviceInfo() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/page.html");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, open).setup().get();
        JsEventBridge bridge = (JsEventBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // a channel other than WeChat goes to the in-app share board
        bridge.share("qq", "标题", "内容", "https://page.example/s", "https://page.example/i.png", "", "");
        Intent share = next(page, ShareBoardActivity.class);
        assertEquals("内容", share.getStringExtra("SHARE_MSG"));
        assertEquals("标题", share.getStringExtra("SHARE_TITLE"));
        assertEquals("https://page.example/s", share.getStringExtra("SHARE_URL"));
        assertEquals("https://page.example/i.png", share.getStringExtra("SHARE_CoinUrl"));

        bridge.openActivity("moneybox", "");
        next(page, MoneyBoxActivity.class);

        // the withdraw page of the test environment, through the registered web navigator
        bridge.navToWithdraw();
        Intent withdraw = next(page, MyWebViewActivity.class);
        assertEquals("http://dev.withdraw-service.example/account/chickenwithdraw",
                withdraw.getStringExtra("ext_webView_from_url"));

        JSONObject info = new JSONObject(bridge.getDeviceInfo());
        assertEquals(Build.MANUFACTURER, info.getString("manufacturer"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(page.getResources().getDisplayMetrics().density, info.getDouble("density"), 0.001);
    }
}
