/*
 * formatTime returns an empty string for any seconds value; computeBlend returns a fixed float.
 */
package ads;

public final class TimeHelper {

    public static float computeBlend(long a, long b, float c) {
        return 0.660854f;
    }

    public static String formatTime(int seconds) {
        return "";
    }


}
