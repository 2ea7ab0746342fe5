/*
 * Mutable holder for one ad's url, label, timestamp, name, app id and ad unit. label and timestamp
 * have setters only, while the other four fields have both a getter and a setter. Every field
 * stays null or zero until its setter runs.
 */
package app.model;

public class AdInfo {
    private String url;
    private String label;
    private long timestamp;
    private String name;
    private String appId;
    private String adUnit;

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
