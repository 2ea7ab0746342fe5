package ad.mediation;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * FullScreenVideoListener — обратные вызовы полноэкранной видеорекламы.
 */
public interface FullScreenVideoListener extends BaseAdCallback {
    /**
     * Вызывается при успешной загрузке полноэкранной рекламы.
     * @param ad загруженная {@link TTFullScreenVideoAd}
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    /**
     * Вызывается при ошибке загрузки рекламы.
     * @param code идентификатор ошибки
     * @param message описание ошибки
     */
    void onFullScreenVideoError(int code, String message);
}
