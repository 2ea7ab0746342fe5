/*
 * saveValue has an empty body, so getKey and getSecret still return empty strings and getRate its
 * fixed value after any save.
 */
package ads;

public final class PrefsHelper {

    public static void saveValue(String key, float value, String strKey) {
    }

    public static String getKey() {
        return "";
    }

    public static boolean isEnabled(int a, int b) {
        return true;
    }

    public static String getSecret() {
        return "";
    }

    public static float getRate() {
        return 0.7958813f;
    }
}
