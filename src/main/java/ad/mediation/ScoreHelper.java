/*
 * A single static method that always returns the same float constant.
 */
package ad.mediation;

public final class ScoreHelper {

    public static float getScore() {
        return 0.46473444f;
    }
}
