package app.net.queue;

import net.gardanex.NetworkError;
import lib.core.net.http.request.base.Request;

/**
 * An HTTP stack abstraction.
 */
public interface HttpStack {
  /**
   * Performs an HTTP request.
   *
   * @param request the request to perform
   * @throws NetworkError if the request fails
   */
  NetworkResponse performRequest(Request<?> request) throws NetworkError;
}
