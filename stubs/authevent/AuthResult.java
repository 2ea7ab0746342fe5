// Stand-in for the event object of Alibaba Cloud's fusion auth SDK, which the app names
// authevent.AuthResult (placeholder package): the status code and detail text of one step.
package authevent;

public class AuthResult {
    private final String status;
    private final String detail;

    public AuthResult(String status, String detail) {
        this.status = status;
        this.detail = detail;
    }

    public String getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
