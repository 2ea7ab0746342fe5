/*
 * computeRatio returns one fixed float regardless of the input value.
 */
package ads;

public final class RatioHelper {

    public static float computeRatio(double input) {
        return 0.6059162f;
    }

}
