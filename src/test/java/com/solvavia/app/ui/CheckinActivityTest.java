package com.solvavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.home.feed.UserCenterViewModel;
import app.util3.AppInitializer2;
import gameserver.GameServer;
import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {
    private GameServer server;
    private FragmentActivity home;

    @BeforeClass
    public static void testEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // as SdkApplication does at start once the privacy policy is agreed
        QfqBaseInitializer.notifyPrivacyConfirm();
        AppInitializer2.initApp(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        System.out.println("DBG loggedIn=" + app.ads4.AdProvider.getManager().isLoggedIn() + " url=" + app.home.feed.ApiUrls.getWebServiceUrl());
        UserCenterViewModel.getInstance().launchForResult(null, 0);
        waitFor(() -> UserCenterViewModel.getInstance().getTaskLiveData().getValue() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private CheckinActivity open() {
        CheckinActivity.start(home, 20001);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CheckinActivity.class, intent).setup().get();
    }

    @Test
    public void normalCheckInGrantsTheDayCoinsThenASecondIsRefused() throws Exception {
        CheckinActivity first = open();
        first.findViewById(R.id.btn_normal).performClick();
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(first).getNextStartedActivity()) != null);
        assertEquals(RewardResultDialog.class.getName(), result[0].getComponent().getClassName());
        JSONObject model = new JSONObject(result[0].getStringExtra("ext_popwindow_model"));
        assertEquals("100", model.getString("rewardCount"));
        assertEquals("double", model.getJSONObject("topButtonInfo").getString("data"));
        first.finish();

        // the screen still holds the morning's data; the server refuses the second check-in
        CheckinActivity second = open();
        second.findViewById(R.id.btn_normal).performClick();
        waitFor(second::isFinishing);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }
}
