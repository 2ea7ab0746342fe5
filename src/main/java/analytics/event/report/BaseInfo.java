/*
 * Base for report payloads. Each instance starts with a JSON object holding the default locale's
 * country and language, and subclasses add their own fields to that same object in toJsonObj.
 */
package analytics.event.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.JsonUtils;

public abstract class BaseInfo {
    /**
     * Public and mutable; every toJsonObj call writes into and returns this one object, so
     * repeated calls overwrite keys rather than starting fresh.
     */
    public JSONObject jsObj;

    public BaseInfo() {
        jsObj = new JSONObject();
        // A JSON failure here is swallowed, leaving jsObj possibly without the locale fields.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception ex) {
        }

    }

    /**
     * Builds a separate object of SDK and app fields. Blank values become empty strings, but the
     * SDK name goes in unguarded, and org.json drops a key when its value is null.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
          jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
          jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
           jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
           jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
           jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
           jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
           jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException ex) {
        }
        return jsonObject;
    }

    public abstract JSONObject toJsonObj();
}
