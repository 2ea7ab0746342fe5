package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.client.core.common.model.update.UpdateInfo;
import app.core.main.service.ApkDownloadService;
import app.home.feed.ApiUrls;
import gameserver.GameServerRule;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private UpdateDialog show(int must) {
        return show(must, "http://localhost/app.apk");
    }

    private UpdateDialog show(int must, String apk) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        UpdateInfo info = new UpdateInfo();
        info.setContent("修复了已知问题");
        info.setApk(apk);
        info.setMust(must);
        UpdateDialog dialog = new UpdateDialog(activity, info);
        dialog.show();
        return dialog;
    }

    @Test
    public void showsTheUpdateContent() {
        UpdateDialog dialog = show(0);
        assertEquals("修复了已知问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        UpdateDialog dialog = show(1);
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
    }

    /** 立即升级 downloads the apk in the download service and opens the installer on it through the app's file provider. */
    @Test
    public void upgradeDownloadsTheApkAndOpensTheInstaller() throws Exception {
        String apk = ApiUrls.getMainUrl() + "v1/blank";
        UpdateDialog dialog = show(1, apk);
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("正在下载更新...", ((TextView) dialog.findViewById(R.id.positiveButton)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(apk, download.getStringExtra("appurl"));
        Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);
        GameServerRule.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("vch.qfq.raise_chickens.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** An optional update closes on either button; only upgrading starts the download. */
    @Test
    public void optionalUpdateClosesOnEitherButton() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateDialog later = show(0);
        later.findViewById(R.id.negativeButton).performClick();
        assertFalse(later.isShowing());
        assertNull(shadowOf(app).getNextStartedService());

        UpdateDialog now = show(0);
        now.findViewById(R.id.positiveButton).performClick();
        assertFalse(now.isShowing());
        assertEquals("http://localhost/app.apk", shadowOf(app).getNextStartedService().getStringExtra("appurl"));
    }
}
