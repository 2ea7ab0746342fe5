// Stand-in for the vivo ad SDK's internal video-ad state (imported by the app as
// app.ad.SplashAdWrapper): whether the video ads may be shown, and when one was last shown.
package app.ad;

public class SplashAdWrapper {
    private static final SplashAdWrapper INSTANCE = new SplashAdWrapper();

    private volatile boolean available = true;
    private volatile long lastShowTime;

    public static SplashAdWrapper getInstance() {
        return INSTANCE;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}
