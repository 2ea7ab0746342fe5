/*
 * Data holder for a multiplier and its code. Gson's @SerializedName maps the JSON key
 * "multiplecode" onto multipleCode, while multiple keeps its own field name. The static helpers
 * return fixed values.
 */
package com.velnelin.app.bean;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;// 倍率
    @SerializedName("multiplecode")
    public String multipleCode;// 倍率code

    public static float scaleValue(String _locked, float _locked2, float _bias, float _seed) {
        return 0.9121814F;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float defaultRate() {
        return 0.045391142F;
    }

    public static long baseStamp() {
        return 2874862549720376769L;
    }
}
