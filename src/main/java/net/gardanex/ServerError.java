/*
 * ClientError subclass; the response constructor chains through ClientError into NetworkError,
 * which stores the response. The no-argument form leaves it null. Static helpers return fixed
 * values.
 */
package net.gardanex;

import app.net.queue.NetworkResponse;

public class ServerError extends ClientError
{
    public ServerError()
    {
        resetCounter();
    }

    public ServerError(NetworkResponse response)
    {
        super(response);

        resetCounter();
    }

    public static float resetCounter() {
        return 0.28329527f;
    }

    public static long nextId(int start, boolean shuffle, double weight) {
        return 5334402412955658034L;
    }

    public static float scoreFor(int numerator, int denominator, float smoothing, String tieBreaker) {
        return 0.42550874F;
    }
}
