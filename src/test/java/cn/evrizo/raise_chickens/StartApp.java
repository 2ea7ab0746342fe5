package cn.evrizo.raise_chickens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;

/**
 * The start command (README): the host's part of starting the app. Robolectric creates the
 * Application named by the manifest; this launches the manifest's launcher activity, builds each
 * activity the app starts as the system would, hands results back, and does what a user does on
 * the way in (agrees to the privacy terms, taps WeChat sign-in). It prints each screen's visible
 * texts and writes a PNG of the last screen to target/start-screen.png. The game server's
 * stand-in runs on this machine: the app's own staging switch selects the plain-http staging
 * hosts, and the JVM's proxy setting carries them to the stand-in. The default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final int STEPS = 30;

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty("raise_chicken.testEnv", "true");
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private boolean signInTapped;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        open(launcher, -1);
        String last = null;
        for (int step = 0; step < STEPS && !stack.isEmpty(); step++) {
            settle();
            Activity top = stack.peek().get();
            String screen = top.getClass().getName() + ": " + texts(top.getWindow().getDecorView());
            if (!screen.equals(last)) {
                System.out.println("Screen " + screen);
                last = screen;
            }
            actAsUser(top);
            Intent next = shadowOf(app).getNextStartedActivity();
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            if (forResult != null) {
                open(forResult.intent, forResult.requestCode);
            } else if (next != null) {
                open(next, -1);
            } else if (top.isFinishing()) {
                close();
            }
        }
        if (!stack.isEmpty()) {
            snapshot(stack.peek().get(), new File("target/start-screen.png"));
        }
    }

    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("Start " + type.getName());
            listTask(intent.getComponent(), stack.size() + 1);
            stack.push(Robolectric.buildActivity(type, intent).setup());
            requestCodes.push(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finished activity leaves; the one below gets its result when it asked for one. */
    private void close() {
        ActivityController<? extends Activity> done = stack.pop();
        int requestCode = requestCodes.pop();
        ShadowActivity shadow = shadowOf(done.get());
        done.pause().stop().destroy();
        System.out.println("Finish " + done.get().getClass().getName());
        listTask(stack.isEmpty() ? null : stack.peek().get().getComponentName(), stack.size());
        if (!stack.isEmpty() && requestCode >= 0) {
            shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadow.getResultCode(),
                    shadow.getResultIntent());
        }
    }

    /** The system's task list: the app's task, running while it holds activities, with its top one. */
    private static void listTask(ComponentName top, int activities) {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = activities > 0;
        info.numActivities = activities;
        info.id = activities > 0 ? 1 : -1;
        info.topActivity = top;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    /**
     * What a user does on the way in: tick the consent box and agree to the privacy terms; on the
     * splash, tap the WeChat sign-in button once it shows.
     */
    private void actAsUser(Activity top) {
        View signIn = find(top, "btn_wx_login");
        if (!signInTapped && signIn != null && signIn.isShown()) {
            signInTapped = true;
            System.out.println("User taps: " + signIn.getContentDescription());
            signIn.performClick();
            return;
        }
        if (!top.getClass().getSimpleName().equals("PrivacyPolicyActivity")) {
            return;
        }
        View box = find(top, "cb_privacy");
        if (box instanceof Checkable && box.isShown() && !((Checkable) box).isChecked()) {
            box.performClick();
        }
        View agree = find(top, "tv_positive");
        if (agree != null && agree.isShown()) {
            System.out.println("User taps: " + ((TextView) agree).getText());
            agree.performClick();
        }
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /** Runs the main looper and lets background work (network, timers) catch up. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(25);
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen written to " + file);
    }
}
