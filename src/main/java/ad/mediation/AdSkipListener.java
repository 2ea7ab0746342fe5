package ad.mediation;

/**
 * AdSkipListener — обратный вызов при пропуске рекламного ролика.
 */
public interface AdSkipListener {
    /** Вызывается при пропуске видеорекламы. */
    void onAdSkip();
}
