/*
 * Holds one update entry as a serializable value; UpdateBean fills it through the setters and
 * keeps it only if the apk string is non-empty.
 */
package app.client.core.common.model.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * UpdateBean checks this with TextUtils.isEmpty, so null or an empty string makes it drop the
     * entire entry.
     */
    private String apk;
    private String content;
    /**
     * Filled from optInt, so an absent value reads as 0.
     */
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        notifyChanged();
    }

    public void setContent(String content) {
        this.content = content;
        notifyChanged();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        notifyChanged();
    }

    public void setMust(int must) {
        this.must = must;
        notifyChanged();
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static String notifyChanged() {
        return "";
    }
}
