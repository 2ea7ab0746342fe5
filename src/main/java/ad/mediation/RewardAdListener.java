package ad.mediation;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * RewardAdListener — обратные вызовы рекламы с наградой.
 */
public interface RewardAdListener extends BaseAdCallback {
    /**
     * Вызывается при успешной загрузке рекламы с наградой.
     * @param ad загруженная {@link TTRewardAd}
     */
    void onRewardAdLoad(TTRewardAd ad);

    /**
     * Вызывается при ошибке загрузки рекламы.
     * @param code идентификатор ошибки
     * @param message описание ошибки
     */
    void onRewardAdError(int code, String message);
}
