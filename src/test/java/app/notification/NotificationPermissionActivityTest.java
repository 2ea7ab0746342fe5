package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import vch.qfq.raise_chickens.R;

/**
 * The notification prompt the main screen asks for once its start-up tasks are done, in a build
 * with a push SDK (its initializer stands in the startup provider's meta-data).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionActivityTest {

    @Test
    public void promptsOnceADayAndGoingToTheSettingsShowsTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ProviderInfo startup = new ProviderInfo();
        startup.name = InitializationProvider.class.getName();
        startup.packageName = app.getPackageName();
        startup.authority = app.getPackageName() + ".androidx-startup";
        startup.metaData = new Bundle();
        startup.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(startup);

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationPermissionActivity.requestNotificationPermission(main);
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        NotificationPermissionActivity.requestNotificationPermission(main);
        assertNull(shadowOf(main).getNextStartedActivity());

        ActivityController<NotificationPermissionActivity> page = Robolectric.buildActivity(NotificationPermissionActivity.class, prompt).setup();
        page.get().findViewById(R.id.tv_go).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        // the guide closes itself after 5 s
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shown.isFinishing());
    }
}
