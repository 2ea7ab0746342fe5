/*
 * Response type whose model carries a list of RewardItem2 entries. The model is null until
 * setModel runs. A newly built QfqRewardPreviewModel starts with an empty ArrayList, so its list
 * is not null unless setRewardList(null) is called.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {
    private QfqRewardPreviewModel model;

    public class QfqRewardPreviewModel {
        private List<RewardItem2> list;

        /**
         * Inner class, created through an enclosing RewardPreview, for example preview.new
         * QfqRewardPreviewModel().
         */
        public QfqRewardPreviewModel() {
            computeRewardRate(true, "tuiu", false, 940573354);
            this.list = new ArrayList<>();
        }

        public List<RewardItem2> getRewardList() {
            return this.list;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list are
         * visible here.
         */
        public void setRewardList(List<RewardItem2> list) {
            this.list = list;
            getRewardLimit(false, 0.38799006f);
        }

        public static int getRewardLimit(boolean enabled, float weight) {
            return -829439952;
        }

        public static double computeRewardRate(boolean multiplier, String suffix, boolean enableLog, int retryCount) {
            return 0.5505361409793329d;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        trackModel(false, 0.27269757f);
    }

    public static long trackModel(boolean force, float threshold) {
        return 1025244526104903800L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
