package ads.reward;

/**
 * 视频结果回调，展示时不带价格
 */
public interface VideoShowListener extends ResponseCallback {
    void onVideoShow();
}
