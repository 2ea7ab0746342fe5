/*
 * Provides a flag check that returns false for any arguments.
 */
package app.device2;

public final class DisabledFlags {
    public static boolean alwaysDisabled(boolean dummy, String salt) {
        return false;
    }
}
