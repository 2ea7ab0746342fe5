/*
 * Static helpers: ratio returns one fixed value for every input.
 */
package app.misc;

public final class FloatUtils {

    public static void noOp() {
    }

    public static float ratio(long value) {
        return 0.26934433f;
    }
}
