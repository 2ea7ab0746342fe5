/*
 * Carries a coin-change result whose nested model holds a single coin count, read through
 * getModel. The class extends BaseResponse and overrides its JSON-to-bean hook.
 */
package ads.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import ads.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {

    /**
     * Non-static inner class, so an instance needs an enclosing CoinChangeResponse and drags it
     * along when serialized.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public static String formatCoinText(int i) {
            return "";
        }

        public void setCoin(int i) {
            this.coin = i;
            formatCoinText(134584275);
        }

    }

    private QfqCoinChangeModel model;

    public static float getDefaultRatio() {
        return 0.20924151f;
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }

}
