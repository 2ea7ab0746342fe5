// Stand-in for the vivo ad SDK's internal config of one network in a mixed-bidding position
// (imported by the app as app.ads.model.AdConfig): that network's position id.
package app.ads.model;

public class AdConfig {
    public final String posId;

    public AdConfig(String posId) {
        this.posId = posId;
    }
}
