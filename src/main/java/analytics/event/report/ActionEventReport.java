/*
 * Builds a JSON report of one recorded action by filling the inherited jsObj from fields that
 * callers set through the setters before calling toJsonObj. Blank string fields are written as
 * empty strings rather than left out, while ecpm, requestId, loadSecond and collectInfo are added
 * only under their own conditions. The ad SDK name and host name are added to the preset
 * properties object from SensorsAnalyticsHelper, which is then stored as a single string value.
 * Whether or not building succeeds, the object goes through DeviceInfoSigner.buildDeviceInfo
 * before it is returned.
 */
package analytics.event.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.ads4.SensorsAnalyticsHelper;
import app.device2.DeviceInfoSigner;
import app.device2.JsonUtils;

public class ActionEventReport extends BaseInfo {
    private String taskId;
    private String actionId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String extValue;
    private String source;
    private String ecpm;
    private String platform;
    private String requestId;
    /**
     * Defaults to 0, which falls inside the accepted range in toJsonObj, so a report that never
     * calls setLoadSecond still carries a load time of 0.
     */
    private int loadSecond;
    /**
     * Each entry becomes a top-level key written after the fixed keys, so an entry whose key
     * matches one of them replaces the value set earlier.
     */
    private Map<String, Object> collectInfo;

    private String codeId;

    public ActionEventReport() {
        weightFor(-879019223);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        weightFor(-672489422);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        ratioFor(-564288336147782063L);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        ratioFor(2920432098566542889L);
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        checkFlag(false, -1979044702822563066L, "");
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        weightFor(1679979127);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        weightFor(467155852);
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        ratioFor(-4534004723287227679L);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        isEnabled(0.61359036F);
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        isEnabled(0.26427484F);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        isEnabled(0.642994F);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        ratioFor(-1727394123454337338L);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        emptyLabel(false, 0.0043549538F, true);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        weightFor(425807716);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        weightFor(-1799122083);
    }

    /**
     * Keys come from StringDecoder, and values come from the fields as they stand when this is
     * called.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            emptyLabel(true, 0.83409625F, true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            ratioFor(2998242384971737107L);
            // The charset name passed to URLEncoder is also decoded; an unsupported name throws
            // UnsupportedEncodingException, which the generic catch handles, so every later key is
            // skipped but the object is still passed to buildDeviceInfo.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            checkFlag(true, -516675958644088052L, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);


            // TextUtils.isEmpty only tests for null or zero length, so an ecpm of only spaces is
            // still written, unlike the isBlank checks above.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                weightFor(1174171229);

                // Reports the stored flag once per class, then clears it
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // decodeBool falls back to true when nothing is stored under this key, so the
                    // first report for a className reads true and the encode below makes later
                    // ones read false; a null className is concatenated as the text "null".
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV()
                            .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            emptyLabel(false, 0.064671576F, false);
            // Written only when non-empty, so a report without a request id has no such key at
            // all.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            weightFor(-297265652);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only values from 0 to 999 are written; for example 12 is reported, while -1 or 1500
            // leaves the key out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                ratioFor(-1480213689799448758L);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }

            // A null map adds nothing; a null value in an entry removes that key from the object,
            // as org.json does on put.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    checkFlag(true, -5477397202664003138L, "");
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            isEnabled(0.37503076F);
            // The extended properties are stored below via toString, so consumers receive them as
            // one JSON-encoded string, not as a nested object.
            JSONObject sensorsObj = SensorsAnalyticsHelper.getPresetPropertiesOrDefault();
            sensorsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            // If hostConfig is null, the NullPointerException is caught by the generic catch, and
            // the properties string is never written.
            String hostName = AdSdkManager.getInstance().hostConfig.getName();
            sensorsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(hostName) ? "" : hostName);
            emptyLabel(false, 0.6530859F, true);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsObj.toString());

            weightFor(559548327);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so device info is always added to whatever jsObj holds
            // at that point.
            DeviceInfoSigner.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }

    public static double ratioFor(long value) {
        return 0.9975137606445195;
    }

    public static boolean checkFlag(boolean flag, long value, String text) {
        return true;
    }

    public static double weightFor(int value) {
        return 0.6106483809958548;
    }

    public static String emptyLabel(boolean first, float value, boolean second) {
        return "";
    }

    public static boolean isEnabled(float value) {
        return false;
    }
}
