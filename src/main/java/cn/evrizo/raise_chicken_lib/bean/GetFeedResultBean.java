/*
 * Holds the outcome of a feed request: a result flag, a freeze time in seconds, a feed value and a
 * status code. Each setter stores its value and then calls a helper that returns a constant or
 * does nothing. The stored values are therefore exactly what was set, and they default to false or
 * 0.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {

    private boolean result;
    private int freezeseconds;
    private int feed;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        computeFeedDelay(true, 0.5219912F);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        computeFeedDelay(false, 0.69470686F);
    }

    public void setResult(boolean result) {
        this.result = result;
        logFeedStatus(0.8145764401142893);
    }

    public void setStatus(int status) {
        this.status = status;
        logFeedStatus(0.9380690220144802);
    }

    public static float computeFeedDelay(boolean enabled, float scale) {
        return 0.9125699F;
    }

    public static void logFeedStatus(double ratio) {
    }
}
