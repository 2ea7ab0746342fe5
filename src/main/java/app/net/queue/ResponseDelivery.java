package app.net.queue;

import net.gardanex.NetworkError;
import lib.core.net.http.request.base.Request;

/**
 * Delivers responses and errors.
 */
public interface ResponseDelivery {
  /**
   * Delivers a parsed response.
   */
  void postResponse(Request<?> request, Response<?> response);

  /**
   * Delivers a parsed response. The provided Runnable will be executed after
   * delivery.
   */
  void postResponseAndRun(Request<?> request, Response<?> response, Runnable runnable);

  /**
   * Posts an error for the given request.
   */
  void postError(Request<?> request, NetworkError error);
}
