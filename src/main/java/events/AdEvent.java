package events;

import app.reward.config.RewardConfig;

/**
 * Receives the check-in settings CheckInManager fetched; null when the request failed.
 */
public interface AdEvent {
    void onResult(RewardConfig config);
}
