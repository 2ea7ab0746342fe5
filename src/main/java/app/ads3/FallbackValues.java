/*
 * Returns one fixed long constant and ignores every argument.
 */
package app.ads3;

public final class FallbackValues {

    public static long fallbackLong(long value, int count, String text, double ratio) {
        return -8081097767536220551L;
    }

}
