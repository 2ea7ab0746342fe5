/*
 * NetworkError subclass with empty, cause and response constructors that forward to NetworkError;
 * computeWeight returns a fixed value.
 */
package net.gardanex;

import app.net.queue.NetworkResponse;

public class TimeoutError extends NetworkError
{
    public TimeoutError()
    {
    }

    public TimeoutError(Throwable reason)
    {
        super(reason);

        computeWeight(false, 0.39950794F);
    }

    public TimeoutError(NetworkResponse response)
    {
        super(response);
    }

    public static double computeWeight(boolean weighted, float bias) {
        return 0.9545291994495727;
    }
}
