/*
 * Static helpers whose results are fixed and ignore every argument.
 */
package app.game;

public final class Helpers {
    public static boolean isValid(String app, int version, String get) {
      return false;
    }

    public static long getKey() {
        return -3508691589164267370L;
    }
}
