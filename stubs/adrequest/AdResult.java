// Stand-in for the vivo unified-ad SDK error result (imported by the app under the package adrequest, the banner and the reward video alike).
package adrequest;

public class AdResult {
    private final int code;
    private final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
