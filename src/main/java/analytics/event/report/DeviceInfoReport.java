/*
 * Gathers device and app details into the inherited jsObj and then passes it to
 * DeviceInfoSigner.buildDeviceInfo, whether or not building succeeded. The details are the SDK
 * level, the package name, screen height and width, manufacturer, model and a stored int
 * preference.
 */
package analytics.event.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;
import app.device2.PrefsHelper;
import app.device2.ScreenUtil;

public class DeviceInfoReport extends BaseInfo {

    private String brand;
    private String model;
    private String osversion;
    private String screenwidth;
    private String screenheight;
    private String packagename;
    private String mac;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext()));
            codeFor(-5203509561784578722L, 0.41893791352647636, 0.1661529F);
            // The SDK level and screen sizes are turned into strings by concatenating with "", so
            // a level of 30 is stored as "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            checkFlag(0.5176031F, false, false, -678970702);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            // Unlike the values above, the preference is stored as a number, and 0 is passed as
            // the fallback.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getIntPref(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            codeFor(521385206274662845L, 0.20000122648230423, 0.91730964F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceInfoSigner.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }

    public static boolean checkFlag(float value, boolean first, boolean second, int number) {
        return true;
    }

    public static int codeFor(long value, double ratio, float weight) {
        return -204662822;
    }
}
