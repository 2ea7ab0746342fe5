/*
 * Static methods that each return a fixed value and ignore every argument; formatToken returns an
 * empty string and isReady always returns false.
 */
package ads;

public class AdConfigToken {

    public static long nextId() {
        return 6976843549127933831L;
    }
    public static String formatToken(double reward, String userId, double coin, boolean watched) {
        return "";
    }

    public static double computeRatio(int watches, String sign, String desc, float age) {
        return 0.6087316961710759;
    }

    public static boolean isReady(float id) {
        return false;
    }

    public static float computeWeight(int id, double ratio, boolean del) {
        return 0.8785239f;
    }
}
