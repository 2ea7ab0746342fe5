/*
 * Collects the fields of one ad action event through chained setters and posts them as an
 * ActionEventReport through ApiClient. Instances come from create(), or from create(AdRequest,
 * int, AdModuleInfo), which fills ids from the request and module and records a start time.
 * report() sends at most once per method name, tracked in methodNameList. clone() hands that same
 * list to the copy, so a reporter and all its clones together send each method name at most once.
 */
package ads.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import analytics.event.report.ActionEventReport;

import app.net.api.ApiClient;

import com.android.volley.Response;

import app.device2.JsonUtils;

public class AdEventReporter {
    private String platform;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String extValue;
    private String source;
    private String taskId;
    private String actionId;
    private String code;
    private String ecpm;
    private int type;
    private String codeId;
    private long beginTime;

    /**
     * Record of sent method names for report(); it is shared by reference with clones and with any
     * list passed to methodList.
     */
    private List<String> methodNameList = new ArrayList<>();

    private String requestId;
    private int loadSecond;
    private Map<String, Object> collectInfo;

    private AdEventReporter() {
    }

    public AdEventReporter source(String source) {
        this.source = source;
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so later reports add names to the caller's list; a
     * null list makes report() throw inside its try, and nothing is sent.
     */
    public AdEventReporter methodList(List methodList) {
        this.methodNameList = methodList;
        return this;
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    /**
     * Sends the event and ignores the server reply; no error listener is passed and exceptions are
     * only printed, so callers get no signal of failure.
     */
    public void report() {
        try {
            // each method is reported only once
            if (methodNameList.contains(methodName)) {
                return;
            }
            methodNameList.add(methodName);
            ActionEventReport reqEvent = new ActionEventReport();
            reqEvent.setCodeId(codeId);
            reqEvent.setActionId(actionId);
            reqEvent.setTaskId(taskId);
            reqEvent.setClassName(className);
            reqEvent.setMethodName(methodName);
            // Blank parameters go out as an empty string, while the other text fields are passed
            // as they are, null included.
            reqEvent.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            reqEvent.setReturnValue(returnValue);
            reqEvent.setCode(code);
            reqEvent.setPlatform(platform);
            reqEvent.setExtValue(extValue);
            reqEvent.setSource(source);
            // ecpm and requestId are set only when non-empty, so an empty value leaves the
            // report's own value untouched.
            if (!TextUtils.isEmpty(ecpm)) {
                reqEvent.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                reqEvent.setRequestId(requestId);
            }
            reqEvent.setLoadSecond(loadSecond);
            reqEvent.setCollectInfo(collectInfo);
            ApiClient.getInstance().postRequestModel(reqEvent, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                }

            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AdEventReporter create(AdRequest adRequest, int type, AdModuleInfo moduleData) {
        AdEventReporter reporter = new AdEventReporter();
        reporter.actionId = adRequest.getActionId();
        reporter.taskId = adRequest.getTaskId();
        reporter.code = adRequest.getAdCode();
        reporter.type = type;
        // Uptime clock, which does not advance in deep sleep; elapsed time is
        // SystemClock.uptimeMillis() minus getBeginTime(), e.g. 5200 - 3000 = 2200 ms.
        reporter.beginTime = SystemClock.uptimeMillis();
        // Without module data, codeId and platform stay null.
        if (null != moduleData) {
            reporter.codeId = moduleData.getAdId();
            reporter.platform = moduleData.getChannel();
        }
        return reporter;
    }

    @Override
    public AdEventReporter clone() {
        // The copy shares methodNameList and collectInfo with this reporter and gets no source,
        // type, beginTime or loadSecond, which stay null or 0.
        return AdEventReporter.create().codeId(this.codeId)
                .actionId(this.actionId).taskId(this.taskId)
                .className(this.className)
                .methodName(this.methodName)
                .paramValue(this.paramValue)
                .returnValue(this.returnValue)
                .code(this.code)
                .platform(this.platform)
                .extValue(this.extValue)
                .ecpm(this.ecpm)
                .requestId(this.requestId)
                .methodList(this.methodNameList)
                .collectInfo(this.collectInfo);
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Set only by create(AdRequest, int, AdModuleInfo); it is 0 otherwise, clones included.
     */
    public int getType() {
        return type;
    }

}
