/*
 * Exception for network failures that carries an optional NetworkResponse and a settable network
 * time. The response is final and only the response constructor sets it. Every other constructor
 * sets it to null after passing any message or cause to Exception. Subclasses in this package pick
 * whichever constructor matches what they know.
 */
package net.gardanex;

import app.net.queue.NetworkResponse;

/**
 * Exception class encapsulating network errors, with the response if one was received.
 */
public class NetworkError extends Exception
{
    /**
     * Non-null only when built through the NetworkResponse constructor and given a non-null
     * response.
     */
    public final NetworkResponse networkResponse;

    public NetworkError()
    {
        clearFlags();

        this.networkResponse = null;
    }

    /**
     * Calls Exception's no-argument constructor implicitly, so getMessage and getCause are null
     * here.
     */
    public NetworkError(NetworkResponse response)
    {
        this.networkResponse = response;
    }

    public NetworkError(String exceptionMessage)
    {
        super(exceptionMessage);

        clearFlags();

        this.networkResponse = null;
    }

    public NetworkError(String exceptionMessage, Throwable reason)
    {
        super(exceptionMessage, reason);

        clearFlags();

        this.networkResponse = null;
    }

    public NetworkError(Throwable cause)
    {
        super(cause);

        this.networkResponse = null;

        clearFlags();
    }

    public static void notifyChange(long seed, float base, String label) {}

    public static boolean clearFlags() {
        return false;
    }

    public long getNetworkTimeMs()
    {
        // Returns 0 until setNetworkTimeMs is called.
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs)
    {
        this.networkTimeMs = networkTimeMs;

        notifyChange(2388554636304334516L, 0.8510323F, "");
    }

    private long networkTimeMs;
}
