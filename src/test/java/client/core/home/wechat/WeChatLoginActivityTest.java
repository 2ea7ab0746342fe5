package client.core.home.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.client.main.core.LoginManager;
import app.home.feed.UserCenterViewModel;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import gameserver.GameServerRule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat's callback screen (the manifest's WXEntryActivity): the WeChat SDK hands it each answer
 * through onResp.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginActivityTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static WeChatLoginActivity open() {
        return Robolectric.buildActivity(WeChatLoginActivity.class).setup().get();
    }

    @Test
    public void cancelledSignInIsReportedToTheSplash() {
        // the sign-in mode the debug screen's "login with WeChat once" switches on
        LoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
        WeChatLoginActivity screen = open();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        screen.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登陆取消", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // state 3: the splash shows "微信登录失败, 点击重试"
        assertEquals(3, LoginManager.getInstance().getLoginState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signInCodeIsExchangedForTheOpenIdThatTheLoginUses() throws Exception {
        LoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
        WeChatLoginActivity screen = open();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c1";
        screen.onResp(resp);
        Context app = RuntimeEnvironment.getApplication();
        GameServerRule.waitFor(() -> !QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty());
        assertEquals("wx-1", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
    }

    @Test
    public void shareResultIsBroadcastToTheWebPage() {
        List<Integer> results = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        WeChatLoginActivity screen = open();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        screen.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), results);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void returnFromTheMiniProgramRefreshesTheUserAndBringsTheAppBack() throws Exception {
        WeChatLoginActivity screen = open();
        screen.onResp(new WXLaunchMiniProgram.Resp());
        Intent launcher = shadowOf(screen).getNextStartedActivity();
        assertEquals(RaiseChickenMainActivity.class.getName(), launcher.getComponent().getClassName());
        GameServerRule.waitFor(() -> UserCenterViewModel.getInstance().getUserInfo() != null);
        assertEquals("1", UserCenterViewModel.getInstance().getUserInfo().id);
    }
}
