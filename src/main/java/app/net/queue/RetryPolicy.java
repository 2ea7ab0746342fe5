package app.net.queue;

import net.gardanex.NetworkError;

/**
 * Retry policy for a request.
 */
public interface RetryPolicy {
  /**
   * Returns the current timeout.
   */
  int getCurrentTimeout();

  /**
   * Returns the current retry count.
   */
  int getCurrentRetryCount();

  /**
   * Prepares for the next retry by applying a backoff to the timeout.
   *
   * @param error The error of the last attempt.
   */
  void retry(NetworkError error) throws NetworkError;
}
