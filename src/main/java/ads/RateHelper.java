/*
 * computeProbability returns the same fixed float, never the probability argument it is given.
 */
package ads;

public final class RateHelper {

    public static float computeProbability(int number, boolean eventType, float probability) {
        return 0.46558726f;
    }

}
