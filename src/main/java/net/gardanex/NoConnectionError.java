/*
 * ResponseError subclass whose Throwable constructor passes the cause up through ResponseError
 * into NetworkError. The no-argument form leaves networkResponse null. Its static helpers return
 * fixed values whatever their arguments.
 */
package net.gardanex;

public class NoConnectionError extends ResponseError
{
    public NoConnectionError()
    {
        shouldRetry(true, 0.45282376F, 0.20170003F, -894891198);
    }

    public NoConnectionError(Throwable reason)
    {
        super(reason);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldRetry(boolean retryable, float threshold, float rate, int count) {
        return false;
    }

    public static long computeBackoff(boolean exponential, boolean jitter, float base, double factor) {
        return -7954647245252137906L;
    }

    public static double jitterFactor(long entropy) {
        return 0.9411177076795914;
    }

    public static boolean isRecoverable(boolean dryRun, double margin) {
        return false;
    }
}
