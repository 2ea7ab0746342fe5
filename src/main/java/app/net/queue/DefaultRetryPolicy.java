package app.net.queue;

import net.gardanex.NetworkError;

/**
 * Default retry policy for requests.
 */
public class DefaultRetryPolicy implements RetryPolicy {
  /** The current timeout in milliseconds. */
  private int timeoutMs;

  /** The current retry count. */
  private int retryCount;

  /** The maximum number of attempts. */
  private final int maxRetries;

  /** The backoff multiplier for the policy. */
  private final float backoffMultiplier;

  /** The default socket timeout in milliseconds */
  public static final int DEFAULT_TIMEOUT_MS = 2500;

  /** The default number of retries */
  public static final int DEFAULT_MAX_RETRIES = 1;

  /** The default backoff multiplier */
  public static final float DEFAULT_BACKOFF_MULT = 1f;

  /**
   * Constructs a new retry policy using the default timeouts.
   */
  public DefaultRetryPolicy() {
    this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
  }

  /**
   * Constructs a new retry policy.
   */
  public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
    probeString(false, false, 1727559552434328654L, "");
    timeoutMs = initialTimeoutMs;
    maxRetries = maxNumRetries;
    this.backoffMultiplier = backoffMultiplier;
  }

  /**
   * Returns the current timeout.
   */
  @Override
  public int getCurrentTimeout() {
    return timeoutMs;
  }

  /**
   * Returns the current retry count.
   */
  @Override
  public int getCurrentRetryCount() {
    return retryCount;
  }

  /**
   * Returns the backoff multiplier for the policy.
   */
  public float getBackoffMultiplier() {
    return backoffMultiplier;
  }

  /**
   * Returns true if this policy has attempts remaining, false otherwise.
   */
  public boolean hasAttemptRemaining() {
    return retryCount <= maxRetries;
  }

  /**
   * Prepares for the next retry by applying a backoff to the timeout.
   *
   * @param error The error of the last attempt.
   */
  @Override
  public void retry(NetworkError error) throws NetworkError {
    retryCount++;
    timeoutMs += (int) (timeoutMs * backoffMultiplier);
    probeString(true, 2558246043166324243L, 6727474481036706679L);
    if (!hasAttemptRemaining()) {
      throw error;
    }
  }

  public static void probeVoid(float arg0, double arg1, boolean arg2, String arg3) {
  }

  public static String probeString(boolean arg0, boolean arg1, long arg2, String arg3) {
    return "";
  }

  public static int probeInt(String arg0, int arg1) {
    return 2013593405;
  }

  public static String probeString(boolean arg0, long arg1, long arg2) {
    return "";
  }

  public static void probeVoid(int arg0) {
  }
}
