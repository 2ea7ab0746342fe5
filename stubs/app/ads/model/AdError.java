// Stand-in for the vivo ad SDK's internal error of a video ad request (imported by the app as
// app.ads.model.AdError).
package app.ads.model;

public class AdError {
    public final int code;
    public final String msg;
    public final String requestId;
    public final String adId;
    public final String token;

    public AdError(int code, String msg, String requestId, String adId, String token) {
        this.code = code;
        this.msg = msg;
        this.requestId = requestId;
        this.adId = adId;
        this.token = token;
    }
}
