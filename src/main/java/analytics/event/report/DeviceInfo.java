/*
 * Device payload. toJsonObj adds platform build data, the package name, screen size, ids, two
 * stored int preferences, install data and the WebView user agent to jsObj, plus environment data
 * unless the device is blacklisted. It then copies in ext entries and preset analytics properties
 * and passes the result to DeviceInfoSigner.
 */
package analytics.event.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ads4.SensorsAnalyticsHelper;

import app.ads5.AdSdkManager;

import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;
import app.device2.EnvironmentDetector;
import app.device2.JsonUtils;
import app.device2.PackageInfoHelper;
import app.device2.PrefsHelper;
import app.device2.ScreenUtil;

public class DeviceInfo extends BaseInfo {
    private String oaid;

    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
             Context context = AdSdkManager.getInstance().getContext();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(context));
            // Numbers are stored as strings via concatenation, e.g. SDK_INT 30 becomes "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(context));
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(context));
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(context));
             // A null oaid removes this key, since org.json put with null drops the mapping.
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
             // Missing preferences read as 0.
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getIntPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
             jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getIntPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
              PackageInfoHelper.fillInstallInfo(context, jsObj);

             // A throwaway WebView is built only to read its user agent and is destroyed right
             // after; an unchecked exception from it is not caught by the JSONException handler.
             WebView webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            if (null != webSettings)
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
            webView.destroy();
            // Environment data is skipped for devices that the blacklist check matches against the
            // OAID value.
            if (!DeviceUtils2.isInBlacklist(context, AdSdkManager.getInstance().getOaidValue())) {
                 EnvironmentDetector.fillDeviceInfo(context, jsObj);
             }
            if (null != ext) {
                // ext only fills keys not already present, so it cannot override collected fields.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                     if (!jsObj.has(entry.getKey())) jsObj.put(entry.getKey(), entry.getValue());
                 }
            }
            JSONObject properties = SensorsAnalyticsHelper.getPresetPropertiesOrDefault();

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String host = AdSdkManager.getInstance().hostConfig.getName();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(host) ? "" : host);
            // Same serialized-properties layout as CustomEventInfo.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including a JSONException that skipped later fields or an
            // unchecked exception that then propagates.
            DeviceInfoSigner.buildFullDeviceInfo(jsObj);
        }
        return jsObj;
    }
}
