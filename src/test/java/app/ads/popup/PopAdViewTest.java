package app.ads.popup;

import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.HostActivity;
import app.ads5.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    @Test
    public void anAdOfATypeWithoutAHandlerLeavesTheNewViewEmpty() {
        // a config cache that does not expire, then no risk flag (both under hidden MMKV keys, read as "")
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"turn\":1,\"position\":["
                + "{\"code\":\"pop\",\"type\":0,\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}}");
        MMKV.defaultMMKV().encode("", false);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        // the code has an ad, but the factory has no handler for its channel here
        PopAdView view = new PopAdView(host, null, "pop", false);
        assertNull(view.getParent());
    }
}
