package request;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Volley's JsonObjectRequest that also takes its body as ready-made text (already encrypted or
 * built by the caller); the answer is a JSONObject.
 */
public class JsonRequest extends JsonObjectRequest {

    private final String body;

    public JsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
        this.body = null;
    }

    public JsonRequest(int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, (JSONObject) null, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        return body == null ? super.getBody() : body.getBytes(StandardCharsets.UTF_8);
    }
}
