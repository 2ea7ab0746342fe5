package app.device2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.accessibility.AccessibilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The risk report's environment checks that read the phone's state: accessibility services on,
 * and Wi-Fi rather than mobile data.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentDetectorTest {

    @Test
    public void accessibilityAndWifiFollowThePhone() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager accessibility = context.getSystemService(AccessibilityManager.class);
        shadowOf(accessibility).setEnabled(false);
        assertFalse(EnvironmentDetector.isAccessibilityEnabled(context));
        shadowOf(accessibility).setEnabled(true);
        assertTrue(EnvironmentDetector.isAccessibilityEnabled(context));

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(EnvironmentDetector.isWifiConnected(context));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(EnvironmentDetector.isWifiConnected(context));
        // no network at all is not Wi-Fi
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(EnvironmentDetector.isWifiConnected(context));
    }
}
