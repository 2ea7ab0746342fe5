// Stand-in for the vivo ad SDK's internal error result of a video ad position (imported by the app
// as app.ads.core.AdResult).
package app.ads.core;

public class AdResult {
    public final int code;
    public final String msg;

    public AdResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
