/*
 * Wraps one QfqRewardInfoModel whose only data is an int coin; setModel and getModel pass that
 * reference through unchanged.
 */
package ads.model;

import org.json.JSONObject;

/**
 * 激励弹窗配置信息
 */
public class RewardConfigResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public static float coinRatio(float weight, String tag, double ratio) {
        return 0.022984624F;
    }

    public static long coinSeed(double ratio, float weight, boolean flag) {
        return -8910813535801466607L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        return null;
    }

    /**
     * Inner class, so creating one needs an enclosing RewardConfigResponse; coinCode returns a
     * fixed int that setCoin discards.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            coinCode(false);
        }

        public static float coinScale(double ratio, String tag) {
            return 0.21285349F;
        }

        public static int coinCode(boolean flag) {
            return 1471155927;
        }
    }
}
