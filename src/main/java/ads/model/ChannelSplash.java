/*
 * Pairs a channel with a splash value; both are set in the constructor and can be replaced through
 * setters. markChanged, called on each write, returns a fixed value and alters no field, and
 * clampSize likewise returns a constant.
 */
package ads.model;

public class ChannelSplash {
    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        this.channel = channel;
        markChanged(true);
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markChanged(true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        markChanged(true);
    }

    public static int clampSize(int value, float ratio, boolean shouldReset) {
        return -1277476287;
    }

    public static long markChanged(boolean force) {
        return -1375330107829115872L;
    }
}
