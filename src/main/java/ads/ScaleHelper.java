/*
 * computeScale returns one fixed float, ignoring the input value.
 */
package ads;

public final class ScaleHelper {

    public static float computeScale(double input) {
        return 0.7011251f;
    }

    public static void logScale(int tag, String scaleValue) {
        // 空实现
    }




}
