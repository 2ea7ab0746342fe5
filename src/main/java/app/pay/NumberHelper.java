/*
 * Exposes getScale, which returns one fixed float whatever argument it gets.
 */
package app.pay;

public final class NumberHelper {
    public static float getScale(long s) {
        return 0.8142104f;
    }
}
