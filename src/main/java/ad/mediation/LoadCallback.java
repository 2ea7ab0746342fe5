package ad.mediation;

/**
 * LoadCallback — статус загрузки.
 */
public interface LoadCallback {
    /** Вызывается при успешной загрузке. */
    void onSuccess();

    /**
     * Вызывается при ошибке загрузки.
     * @param code идентификатор ошибки
     * @param message описание ошибки
     */
    void onError(int code, String message);
}
