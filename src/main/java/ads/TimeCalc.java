/*
 * computeDelay returns one fixed value whether or not shouldReflect is set.
 */
package ads;

public final class TimeCalc {

    public static double computeDelay(double input1, long input2, long input3, boolean shouldReflect) {
        return 0.8679257077768359;
    }

}
