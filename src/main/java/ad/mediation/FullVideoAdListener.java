package ad.mediation;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * FullVideoAdListener — обратные вызовы полноэкранной видеорекламы.
 */
public interface FullVideoAdListener extends BaseAdCallback {
    /**
     * Вызывается при успешной загрузке полноэкранной рекламы.
     * @param ad загруженная {@link TTFullVideoAd}
     */
    void onFullVideoAdLoad(TTFullVideoAd ad);

    /**
     * Вызывается при ошибке загрузки рекламы.
     * @param code идентификатор ошибки
     * @param message описание ошибки
     */
    void onFullVideoError(int code, String message);
}
