/*
 * Turns a JSON response into an update description. The common response fields are filled first
 * through the inherited helper. A nested object is then read into a fresh UpdateInfo. That
 * UpdateInfo is published through getModel only when its apk string is non-empty.
 */
package app.client.core.common.model.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ads.model.BaseResponse;

import codec.StringDecoder;

public class UpdateBean extends BaseResponse implements Serializable {

    /**
     * Null whenever the response has no nested object or its apk string is empty, so callers must
     * null-check getModel().
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    /**
     * json 转java bean对象
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        commonJsonObjToJavaBean(json);
        blankString("", 0.8586299F, true, 0.8751714F);
        UpdateInfo info = new UpdateInfo();
        // optJSONObject returns null for an absent or non-object value, which routes parsing to
        // the else branch instead of throwing.
        JSONObject modelObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (modelObj != null) {
            // optInt and optString fall back to 0 and the empty string for missing keys, so a
            // missing apk value discards the whole model below.
            info.setMust(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            emptyText(-1697627273, 7876398968166813665L, 0.318233F);
            info.setVersion(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setContent(modelObj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            info.setApk(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setIgnore(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            constantRatio();
            // An update without a download address is treated as no update
            if (TextUtils.isEmpty(info.getApk()))
                model = null;
            else
                model = info;
        } else {
            emptyText(-1168922167, 5962469537587829141L, 0.6214209F);
            model = null;
        }
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        constantRatio();
    }

    public static String emptyText(int value, long number, float scale) {
        return "";
    }

    public static void reserveFloats(float a, float b) {
    }

    public static double constantRatio() {
        return 0.4962181086551687;
    }

    public static String blankString(String text, float a, boolean flag, float b) {
        return "";
    }
}
