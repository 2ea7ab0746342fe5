/*
 * Non-instantiable holder for a static timing setter whose body is empty.
 */
package app.framework;

public final class TimingUtil {
    private TimingUtil() {
    }
    public static void setTiming(float a, boolean b, boolean c) {
    }
}
