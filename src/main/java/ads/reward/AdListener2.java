package ads.reward;

/**
 * 视频结果回调，展示时带上价格
 */
public interface AdListener2 extends ResponseCallback {
    void onVideoShow(String price);
}
