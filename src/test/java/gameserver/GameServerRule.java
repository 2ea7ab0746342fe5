package gameserver;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.BaseApplication;
import app.util3.AppInitializer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One game server stand-in per test, reached through the proxy setting by the staging hosts, and
 * a user who has agreed to the privacy terms. The test class sets raise_chicken.testEnv in its
 * @BeforeClass, before the Application is created.
 */
public class GameServerRule extends ExternalResource {
    public GameServer server;

    @Override
    protected void before() throws Throwable {
        server = new GameServer();
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // what SplashActivity runs when the privacy page answers OK
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        AppInitializer2.initApp(app);
        app.setPrivacyAgreed(true);
    }

    @Override
    protected void after() {
        // Close the test's windows: an answer or image that reaches the main looper late would
        // otherwise lay one out while the next test has no Application yet.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Volley answers on the main looper: run it until done */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The texts a user sees under a view, each in brackets, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Waits for the server's answer to fill a list; the list lays its rows out on the next frames. */
    public static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 300 && list.getChildCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("rows of " + list.getAdapter().getItemCount() + " in " + list.getWidth() + "x" + list.getHeight(),
                count, list.getChildCount());
    }
}
