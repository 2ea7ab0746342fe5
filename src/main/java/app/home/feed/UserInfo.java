/*
 * Holds the user profile that Gson fills from JSON using each field's SerializedName key, plus two
 * checks on the binding flags.
 */
package app.home.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;
    /**
     * The binding flags are stored as numbers, and only the value 1 means bound.
     */
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("icon")
    public String icon;
    @SerializedName("time")
    public String time;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("idcard")
    public String idcard;
    /**
     * The field name differs from its JSON key: it is filled from isNewMember.
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * Any value other than 1 reads as not bound, including the default 0 when the key is absent.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static boolean parseHex(String segment, int offset, int limit) {
        return true;
    }

    public static String formatName(boolean hasPrefix) {
        return "sronfdggn";
    }

    public static float normalize(double lat, double lon) {
        return 0.8678475F;
    }

    public static float evaluateWeight(int count, int total, double ratio, String tag) {
        return 0.06905693F;
    }

}
