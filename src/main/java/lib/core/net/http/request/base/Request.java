package lib.core.net.http.request.base;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.queue.NetworkResponse;
import app.net.queue.Response;
import net.gardanex.NetworkError;

/**
 * Base class for all network requests handled by {@link app.net.queue.NetworkDispatcher}.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class Request<T> {

  /** State values set by the dispatcher: 3 = in flight, 4 = done. */
  private int mState;

  private final int mMethod;
  private final String mUrl;
  private final int mDefaultTrafficStatsTag;
  private Response.ErrorListener mErrorListener;

  /** Markers of this request's life, in order. */
  private final List<String> mMarkers = new ArrayList<>();

  private boolean mCanceled;
  private boolean mResponseDelivered;
  private final boolean mShouldCache = true;

  /** Listener told of each parsed response (see {@link #notifyListeners(Response)}). */
  private Response.Listener<Response<?>> mResponseListener;

  public Request(int method, String url, Response.ErrorListener listener) {
    mMethod = method;
    mUrl = url;
    mErrorListener = listener;
    mDefaultTrafficStatsTag = findDefaultTrafficStatsTag(url);
  }

  public int getMethod() {
    return mMethod;
  }

  public String getUrl() {
    return mUrl;
  }

  private static int findDefaultTrafficStatsTag(String url) {
    if (!TextUtils.isEmpty(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        String host = uri.getHost();
        if (host != null) {
          return host.hashCode();
        }
      }
    }
    return 0;
  }

  public int getTrafficStatsTag() {
    return mDefaultTrafficStatsTag;
  }

  public void setState(int state) {
    mState = state;
  }

  public void addMarker(String tag) {
    synchronized (mMarkers) {
      mMarkers.add(tag);
    }
  }

  /** Adds the last marker of this request's life. */
  public void addFinalMarker(String tag) {
    addMarker(tag);
  }

  public void cancel() {
    mCanceled = true;
    mErrorListener = null;
  }

  public boolean isCanceled() {
    return mCanceled;
  }

  public void finish() {
    mErrorListener = null;
    mResponseListener = null;
  }

  public String getCacheKey() {
    return mMethod + "-" + mUrl;
  }

  public boolean shouldCache() {
    return mShouldCache;
  }

  public void markDelivered() {
    mResponseDelivered = true;
  }

  public boolean hasHadResponseDelivered() {
    return mResponseDelivered;
  }

  /** Parses the raw network response into the type this request expects. */
  public abstract Response<T> parseNetworkResponse(NetworkResponse response);

  /** Lets a subclass refine a network error; the error as it stands by default. */
  public NetworkError parseNetworkError(NetworkError networkError) {
    return networkError;
  }

  /** Hands the parsed result to the caller's listener. */
  public abstract void deliverResult(T response);

  public void deliverError(NetworkError error) {
    Response.ErrorListener listener = mErrorListener;
    if (listener != null) {
      listener.onErrorResponse(error);
    }
  }

  public void setResponseListener(Response.Listener<Response<?>> listener) {
    mResponseListener = listener;
  }

  public void notifyListeners(Response<?> response) {
    Response.Listener<Response<?>> listener = mResponseListener;
    if (listener != null) {
      listener.onResponse(response);
    }
  }
}
