package ad.mediation;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * RewardVideoListener — обратные вызовы видеорекламы с наградой.
 */
public interface RewardVideoListener extends BaseAdCallback {
    /**
     * Вызывается при успешной загрузке видеорекламы.
     * @param ad загруженная {@link TTRewardVideoAd}
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /**
     * Вызывается при ошибке загрузки рекламы.
     * @param code идентификатор ошибки
     * @param message описание ошибки
     */
    void onRewardVideoError(int code, String message);
}
