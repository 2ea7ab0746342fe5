/*
 * Payload for a named custom event. toJsonObj merges preset analytics properties, the SDK name,
 * the host name and the caller's sensor data into one properties object. It stores that object as
 * a JSON string alongside the event name, then hands jsObj to DeviceInfoSigner.
 */
package analytics.event.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.SensorsAnalyticsHelper;

import app.ads5.AdSdkManager;

import app.device2.DeviceInfoSigner;
import app.device2.JsonUtils;

import codec.StringDecoder;

public class CustomEventInfo extends BaseInfo {
    private String eventName;
    private JSONObject sensorData;

    // copies the entries of sourceJson whose keys destJson does not have yet
    private JSONObject writeToJson(JSONObject destJson, JSONObject sourceJson) {
        // Existing keys win, so sensor data cannot replace the preset properties or the SDK and
        // host fields; a null source returns destJson unchanged.
        if (sourceJson != null) {
            try {
                 Iterator<String> keyIt = sourceJson.keys();
                while (keyIt.hasNext()) {
                     String key = keyIt.next();
                    Object val = sourceJson.opt(key);
                    if (!destJson.has(key)) {
                        destJson.put(key, val);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return destJson;
    }

    public void setEventName(String eventName) {
         this.eventName = eventName;
     }

    public void setSensorData(JSONObject sensorData) {
         this.sensorData = sensorData;
     }

    @Override
    public JSONObject toJsonObj() {
        try {
              JSONObject properties = SensorsAnalyticsHelper.getPresetPropertiesOrDefault();
              properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
               String host = AdSdkManager.getInstance().hostConfig.getName();
              properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(host) ? "" : host);
              properties = writeToJson(properties, sensorData);
              // Properties go in as serialized text, not a nested object, so readers must parse
              // them again.
              jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
              // A null eventName makes org.json remove the key rather than store null.
              jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a caught exception, so a partly built object is still passed on.
            DeviceInfoSigner.buildDeviceInfo(jsObj);
        }
        return jsObj;
      }
}
