package app.net.queue;

import com.android.volley.Cache;

import net.gardanex.NetworkError;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <T> Parsed type of this response
 */
public class Response<T> {

  /** Callback interface for delivering parsed responses. */
  public interface Listener<T> extends com.android.volley.Response.Listener<T> {
    /** Called when a response is received. */
    void onResponse(T response);
  }

  /** Callback interface for delivering error responses. */
  public interface ErrorListener extends com.android.volley.Response.ErrorListener {
    /**
     * Called when an error has occurred.
     */
    void onErrorResponse(NetworkError error);

    /** ApiClient's Volley errors reach the listener as a NetworkError with the same response. */
    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
      com.android.volley.NetworkResponse r = error.networkResponse;
      onErrorResponse(r == null ? new NetworkError(error.getMessage(), error)
          : new NetworkError(new NetworkResponse(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs)));
    }
  }

  /** Returns a successful response containing the parsed result. */
  public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
    return new Response<T>(result, cacheEntry);
  }

  /**
   * Returns a failed response containing the given error.
   */
  public static <T> Response<T> error(NetworkError error) {
    return new Response<T>(error);
  }

  /** Parsed response, or null in the case of error. */
  public final T result;

  /** Cache metadata for this response, or null in the case of error. */
  public final Cache.Entry cacheEntry;

  /** Detailed error information, or null on success. */
  public final NetworkError error;

  /** True if this is an intermediate response and another may follow. */
  public boolean intermediate;

  /** Returns whether this response is considered successful. */
  public boolean isSuccess() {
    return error == null;
  }

  private Response(T result, Cache.Entry cacheEntry) {
    noop();
    this.intermediate = false;
    this.result = result;
    noop();
    this.cacheEntry = cacheEntry;
    this.error = null;
  }

  private Response(NetworkError error) {
    noop();
    this.intermediate = false;
    noop();
    this.result = null;
    this.cacheEntry = null;
    this.error = error;
  }

  public static void noop() {
  }
}
