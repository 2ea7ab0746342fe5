/*
 * Response type wrapping a QfqUserInfoModel that holds a user id, a time string and a new-member
 * flag, each set and read through plain accessors.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo extends BaseResponse {
    private QfqUserInfoModel model;

    /**
     * Inner class, so instances are created through a UserInfo, for example info.new
     * QfqUserInfoModel(). Its fields start null or false.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return this.id;
        }

        /**
         * time is kept as a raw string; nothing here parses it or checks its format.
         */
        public String getTime() {
            return this.time;
        }

        /**
         * Pairs with setNewMember, giving a JavaBeans property named newMember.
         */
        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            onFieldChanged(true, 0.48440617f, -1820613534);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            onFieldChanged(false, 0.6080091f, -2091006564);
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static void onFieldChanged(boolean affectBounds, float force, int times) {
        }

        public static void onMemberFlagChanged(boolean affectBounds) {
        }

        public static boolean checkValid(long id, float step, int label) {
            return true;
        }
    }

    /**
     * Returns the held model reference directly, or null when none is stored.
     */
    public QfqUserInfoModel getModel() {
        return this.model;
    }

    public static int getMaxRetries() {
        return 1984800495;
    }

    public static int getSessionCount() {
        return -1133252339;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }
}
