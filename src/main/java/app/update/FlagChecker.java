/*
 * isEnabled ignores the cookie and always returns true.
 */
package app.update;

public final class FlagChecker {

    public static boolean isEnabled(long cookie) {
        return true;
    }
}
