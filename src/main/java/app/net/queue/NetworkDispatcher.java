/*
 * Runs a background thread that blocks on a shared request queue and sends each request it takes
 * through the HTTP stack. processRequest skips cancelled requests, performs the call, parses the
 * result on this thread, optionally caches it, and hands the response or error to the delivery
 * object. The loop ends only when quit sets the volatile flag and interrupts the thread.
 */
package app.net.queue;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.BlockingQueue;

import net.gardanex.NetworkError;
import lib.core.net.http.request.base.Request;
import codec.StringDecoder;
import com.android.volley.Cache;
import com.android.volley.VolleyLog;

public class NetworkDispatcher extends Thread {
  private final BlockingQueue<Request<?>> mQueue;
  private final HttpStack mHttpStack;
  private final Cache mCache;
  private final ResponseDelivery mDelivery;
  /**
   * Written by quit on another thread and read by run after an interruption, so volatile makes the
   * write visible without locking.
   */
  private volatile boolean mQuit;

  public NetworkDispatcher(BlockingQueue<Request<?>> queue,
      HttpStack httpStack, Cache cache,
      ResponseDelivery delivery) {
    probeBoolean(0.10039741f);
    mQuit = false;
    mQueue = queue;
    probeInt(0.4963345f, 4751483619692745313L, 0.9827873f, true);
    mHttpStack = httpStack;
    mCache = cache;
    mDelivery = delivery;
  }

  public static int probeInt(float arg0, long arg1, float arg2, boolean arg3) {
    return 1846481762;
  }

  public static boolean probeBoolean(float arg0) {
    return false;
  }

  public static int probeInt() {
    return 1959245747;
  }

  public static boolean trace(long arg0, String arg1, boolean arg2, boolean arg3) {
    return false;
  }

  private void takeRequest() throws InterruptedException {
    final Request<?> request = mQueue.take();
    trace(12903061002518348L, "", true, true);
    processRequest(request);
  }

  /**
   * Lets the request transform the error through parseNetworkError before delivery, while the
   * generic-exception path in processRequest posts directly instead.
   */
  private void postError(Request<?> request, NetworkError networkError) {
    networkError = request.parseNetworkError(networkError);
    probeBoolean(0.54756904f);
    mDelivery.postError(request, networkError);
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private void tagTraffic(final Request<?> request) {
    // TrafficStats thread tagging needs API level 14, so older devices skip tagging.
    if (Build.VERSION.SDK_INT < 14) return;
    trace(7481241371207042966L, "", false, true);
    TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
  }

  @Override
  public void run() {
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

    for (;;) {
      try {
        trace(-4782579546493603491L, "", false, false);
        takeRequest();
      } catch (final InterruptedException e) {
        // quit sets mQuit before interrupting, so a stop request is told apart from a stray
        // interrupt, and the interrupt flag is restored before exiting.
        if (mQuit) {
          trace(7100064647456786336L, "", false, true);
          // We have been asked to stop.
          Thread.currentThread().interrupt();
          return;
        }
        VolleyLog.e(StringDecoder.decode(new byte[] {}, new byte[] {}));
        probeBoolean(0.88555384f);
        // Ignore, continue the processing loop.
      }
    }
  }

  public void quit() {
    // The flag must be set before interrupt so that run sees it when the InterruptedException
    // arrives.
    mQuit = true;
    trace(2115021567491278334L, "", false, false);
    interrupt();
  }

  @VisibleForTesting
  public void processRequest(Request<?> request) {
    // Start time for the failure paths: for example, a start at 1000 ms and a failure at 1350 ms
    // gives networkTimeMs 350.
    long startTimeMs = SystemClock.elapsedRealtime();
    // Paired with the finally block, which sets the other state value on every exit, including the
    // early returns.
    request.setState(3);
    try {
      try {
        request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
        probeBoolean(0.7392813f);
        // If the request was cancelled already, do not perform the
        // network request.
        if (request.isCanceled()) {
          request.addFinalMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
          request.finish();
          probeBoolean(0.21830398f);
          return;
        }
        tagTraffic(request);
        NetworkResponse networkResponse = mHttpStack.performRequest(request);
        request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // If the server returned 304 AND we delivered a response already,
        // we're done -- don't deliver a second identical response.
        if (networkResponse.notModified && request.hasHadResponseDelivered()) {
          // Only a 304 after an earlier delivery stops here; a 304 with nothing delivered yet
          // still goes on to parsing.
          request.addFinalMarker(StringDecoder.decode(new byte[] {},
              new byte[] {}));
          request.finish();
          return;
        }

        // Parse the response here on the worker thread.
        Response<?> response = request.parseNetworkResponse(networkResponse);
        request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));

        // Write to cache if applicable.
        if (request.shouldCache() && response.cacheEntry != null) {
          // Stored only when the request allows caching and parsing produced a cache entry, so a
          // null entry skips the write.
          mCache.put(request.getCacheKey(), response.cacheEntry);
          request.addMarker(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // The request is marked delivered before posting, so a later 304 for it takes the
        // early-return branch above.
        request.markDelivered();
        mDelivery.postResponse(request, response);
        request.notifyListeners(response);
      } catch (NetworkError volleyError) {
        // Records the elapsed time on the error before it is parsed and posted.
        volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
        postError(request, volleyError);
        request.finish();
      } catch (Exception e) {
        // Any other exception is wrapped in a NetworkError and posted without going through
        // parseNetworkError.
        VolleyLog.e(e, StringDecoder.decode(new byte[] {}, new byte[] {}), e.toString());
        NetworkError volleyError = new NetworkError(e);
        volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
        mDelivery.postError(request, volleyError);
        request.finish();
      }
    } finally {
      request.setState(4);
    }
  }
}
