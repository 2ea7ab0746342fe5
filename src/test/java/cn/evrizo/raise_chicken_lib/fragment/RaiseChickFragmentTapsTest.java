package cn.evrizo.raise_chicken_lib.fragment;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chicken_lib.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps on the game tab against the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTapsTest extends GameTabHost {

    private void click(int id) {
        // taps closer together than the debounce interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.get().findViewById(id).performClick();
    }

    @Test
    public void tappingTheChickenOpensTheFeedTasksAndTheCardsOpenTheirPages() throws Exception {
        openGameTab();
        click(R.id.cl_chicken);
        started(GetFeedActivityDialog.class);

        click(R.id.tv_withdraw2);
        assertEquals("http://staging-app.example/account/chickenwithdraw",
                started(MyWebViewActivity.class).getStringExtra("ext_webView_from_url"));
        click(R.id.cl_alipay_rp);
        assertEquals("http://staging-cash.example/luckygroup/chat/list2",
                started(MyWebViewActivity.class).getStringExtra("ext_webView_from_url"));
        click(R.id.cl_wechat_rp);
        assertEquals("http://staging-site.example/luckygroup/chat/list?type=4&title=本地红包群",
                started(MyWebViewActivity.class).getStringExtra("ext_webView_from_url"));
        click(R.id.tv_withdraw);
        started(WithDrawActivityDialog.class);

    }
}
