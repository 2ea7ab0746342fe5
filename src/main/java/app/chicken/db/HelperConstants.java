/*
 * Static methods that each return a fixed number or string, whatever arguments are passed.
 */
package app.chicken.db;

public class HelperConstants {
    public static double weightFactor(double value, float scale, boolean flag, long count) {
        return 0.8001146405475237;
    }

    public static String labelFor(double value, long count) {
        return "mkavokae";
    }

    public static double defaultRatio() {
        return 0.48799900979867195;
    }

    public static double baseRate() {
        return 0.4314762545245173;
    }
}
