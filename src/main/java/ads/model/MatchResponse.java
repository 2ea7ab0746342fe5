/*
 * Response carrying a MatchModel with a single isMatch flag, on top of the status, message and ext
 * inherited from BaseResponse. MatchModel is an inner class, so its instances belong to an
 * existing MatchResponse. The static helpers here return constants or do nothing.
 */
package ads.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        calcStatusCode(1884241899, -875114997, 1929462256044991083L);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public static float scaleRatio(double behaviorRate, double baseRate) {
        return 0.2570408F;
    }

    public static void reportEvent(long offerId, float price, boolean isReal) {
    }

    public static int calcStatusCode(int min, int max, long userId) {
        return -311511455;
    }

    public static void resetTimer(boolean performTimer, float nativeInterval, double vendorsInterval) {
    }

    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * Stores the flag; isMatch is false until this runs.
         */
        public void setMatch(boolean b) {
            this.isMatch = b;
            computeMatchId(0.44264118509544625, "", 0.8589521467808742, "");
        }

        public static long hashKey(String value) {
            return 4908862515366009784L;
        }

        public static long computeMatchId(double channelRate, String event, double userId, String timestamp) {
            return 8495543505528446436L;
        }
    }
}
