package corner;

/**
 * A view whose corners {@link ChickenInfo} rounds.
 */
public interface AdHelper2 {

    void setCornerRadius(float radius);

    /**
     * Radii of the left-top, right-top, right-bottom and left-bottom corners. Views that take only
     * one radius for all corners do not support this.
     */
    default void setCornerRadius(float lt, float rt, float rb, float lb) {
        throw new UnsupportedOperationException();
    }
}
