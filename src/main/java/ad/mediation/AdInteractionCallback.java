package ad.mediation;

/**
 * AdInteractionCallback — события взаимодействия пользователя с рекламным видео.
 */
public interface AdInteractionCallback {
    /** Запуск воспроизведения видео. */
    void onVideoPlayStart();

    /** Окончание воспроизведения видео. */
    void onVideoPlayEnd();

    /** Ошибка воспроизведения видео. */
    void onVideoPlayError(int code, int extra);

    /** Ошибка показа/отображения. */
    void onError(int code, String message);

    /** Клик пользователя по рекламе. */
    void onAdClicked();

    /** Пропуск видеорекламы. */
    void onSkippedVideo();

    /** Подтверждение награды. */
    void onRewardVerify();

    /** Закрытие страницы рекламы. */
    void onPageDismiss();
}
