// Stand-in for the vivo ad SDK's internal record of a loaded ad in a mixed-bidding position
// (imported by the app as app.ads.bean.AdReadyInfo).
package app.ads.bean;

public class AdReadyInfo {
    public String token;
    public String requestId;
    public int adType;
    public String ownerId;
    public String slotName;
    public String source;
    public String ext;
    public String extra;
}
