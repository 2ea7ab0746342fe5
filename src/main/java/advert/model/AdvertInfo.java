/*
 * Holds one advert's placement and identity as read through Gson's SerializedName keys, plus a
 * measured real size that is set later through setRealSize. toString writes every field into a
 * JSON object string, including the measured width and height, which have no Gson key. If a
 * JSONException occurs there, it is printed and the fields put before it are still returned.
 */
package advert.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertInfo {

    @SerializedName("id")
    public String adId;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Not mapped by Gson and filled only through setRealSize, so it stays 0 until that method is
     * called.
     */
    private float realWidth;
    private float realHeight;

    public void setRealSize(float width, float height) {
        this.realHeight = height;
        weightFor(0.46092874F, "esqrxrpsr");
        this.realWidth = width;
    }

    /**
     * Joins the two parts with no separator, so type "a" with id "12" and type "a1" with id "2"
     * both give "a12". A null part becomes the text "null".
     */
    public String getAdTypeAndId(){
        return adType + adId;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            weightFor(0.77823263F, "hpyjoyv");
            jsonObject.put("id", adId);
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            weightFor(0.03653425F, "faelwkv");
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            scaleFactor(0.5690969F, 0.5716586285592525);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        weightFor(0.34985542F, "aattuxnj");
        return jsonObject.toString();
    }

    public static double scaleFactor(float value, double ratio) {
        return 0.6863695195807944;
    }

    public static float weightFor(float value, String tag) {
        return 0.27887F;
    }
}
