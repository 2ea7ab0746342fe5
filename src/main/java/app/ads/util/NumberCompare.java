/*
 * Tolerance comparisons for floating-point values, where isEqual fixes the tolerance at 1e-6.
 */
package app.ads.util;

public final class NumberCompare {

    public static boolean isWithin(double a, double b, double tolerance) {
        // The bound is inclusive, and any NaN difference, including infinity minus infinity,
        // compares false.
        return Math.abs(a - b) <= tolerance;
    }

    public static boolean isWithin(float a, float b, double tolerance) {
        return Math.abs(a - b) <= tolerance;
    }

    public static boolean isEqual(float a, float b){
        return NumberCompare.isWithin(a, b, 1.0E-6);
    }

    public static boolean isEqual(double a, double b){
        return NumberCompare.isWithin(a, b, 1.0E-6);
    }

}
