/*
 * Four static methods, each returning a fixed constant without reading its arguments;
 * getDefaultValue is negative while computeDelta is positive.
 */
package ads;

public final class MetricHelper {

    public static float computeRatio(String listOne, int listTwo) {
        return 0.64969736f;
    }

    public static int computeDelta(String iterable, double score) {
        return 908107996;
    }

    public static int getDefaultValue() {
        return -1544610440;
    }

    public static long computeLatency(float velocity, String s1) {
        return 4053492623302172352L;
    }
}
