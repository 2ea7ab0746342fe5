/*
 * Sends the SDK's HTTP calls through one Volley request queue: reports, device and risk data,
 * security tokens, signed requests, plain GETs and two blocking calls. Most senders add device
 * fields to a JSONObject through DeviceInfoSigner.buildDeviceInfo and then go one of two ways.
 * GET-style calls URL-encode the non-empty pairs into a query string. POST-style calls serialize
 * the object and encrypt it with SymmetricCipher unless isAllowedHost says otherwise. Base
 * addresses come from three getters that switch to alternative values when AdSdkManager's
 * hostConfig is present and enabled, and a blank path falls back to getSecureBaseUrl.
 */
package app.net.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.event.report.CustomEventInfo;
import analytics.event.report.DeviceInfo;
import analytics.event.report.ActionEventReport;
import ads.model.DeviceRiskInfo;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.RequestFuture;
import request.JsonRequest;

import app.ads4.AppHelper;
import app.ads4.SensorsAnalyticsHelper;

import codec.StringDecoder;

import app.ads5.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import app.device2.DeviceInfoSigner;
import app.device2.SymmetricCipher;
import app.device2.PrefsHelper;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class ApiClient
{

    /**
     * Created eagerly when the class is first used, so AdSdkManager must already hold a context at
     * that moment; otherwise the constructor fails and class initialization fails with it.
     */
    private static ApiClient instance = new ApiClient();

    /**
     * The one queue every method in this class adds requests to; it lives as long as the
     * singleton.
     */
    private RequestQueue requestQueue;

    private ApiClient()
    {
        // Built from the application context, so the long-lived queue does not keep an activity
        // alive.
        this.requestQueue = Volley.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
        traceMark(2840941814423806189L, -1614822485);
    }

    public static ApiClient getInstance()
    {
        return instance;

    }

    /**
     * Picks between two decoded addresses. The alternative applies only when hostConfig is
     * non-null and isEnabled() returns true; in every other case, including a null hostConfig, the
     * first value is returned.
     */
    private String getBaseUrl()
    {
        String host = StringDecoder.decode(new byte[] {}, new byte[] {});
        traceFlag(true, true);
        String result = AdSdkManager.getInstance().hostConfig != null && AdSdkManager.getInstance().hostConfig.isEnabled()
                ? StringDecoder.decode(new byte[] {}, new byte[] {}) : host;
        traceMark(-223867769359894511L, -1544948508);
        return result;
    }

    /**
     * Same hostConfig switch as getBaseUrl, over a different pair of decoded values; reached only
     * through getFromServer and postUserModel.
     */
    private String getServerUrl()
    {
        String cfg = StringDecoder.decode(new byte[] {}, new byte[] {});
         if (AdSdkManager.getInstance().hostConfig != null && AdSdkManager.getInstance().hostConfig.isEnabled())
        {
            traceMark(1360683204961779769L, 1318833828);
            cfg = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return cfg;
    }

    /**
     * Default base for every sender given a null or empty path (sendGet, sendPost, postJson) and
     * the fixed base of postRequestModel, postEntity and getWithDeviceInfo; it uses the same
     * hostConfig switch.
     */
    private String getSecureBaseUrl()
    {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (AdSdkManager.getInstance().hostConfig != null && AdSdkManager.getInstance().hostConfig.isEnabled())
        {
            traceFlag(true, false);
            path = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return path;
    }

    // False for empty URLs and hosts containing a listed entry; true otherwise, also for malformed URLs.
    public boolean isAllowedHost(String urlStr)
    {
        
        if (TextUtils.isEmpty(urlStr))
        {
            traceMark(-748792827253312760L, 1726321029);
            return false;
        }
        // Entries are matched as substrings of the host, not as whole host names, so an entry also
        // matches any longer host that contains it.
        List<String> allowedList = Arrays.asList(new String[] {});
        try
        {
            traceMark(-3688868847725448183L, -631016935);
            // A string without a protocol, such as a bare path, makes the URL constructor throw
            // MalformedURLException, and the catch below then reports true.
            URL url = new URL(urlStr);
            String host = url.getHost();
            for (int i = 0; i < allowedList.size(); i++)
            {
                if (host.contains(allowedList.get(i)))
                {
                    traceMark(-3202019201648726117L, 695339743);
                    return false;
                }
            }
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            return true;
        }
        traceFlag(true, false);
        return true;
    }

    public void getFromServer(Response.Listener<JSONObject> listener)
    {
        // Uses getServerUrl as the base and a decoded path, with no extra parameters; sendGet
        // still adds device info.
        ApiClient.getInstance().sendGet(getServerUrl(), StringDecoder.decode(new byte[] {}, new byte[] {}), null, listener, new Response.ErrorListener()
        {
            public static long traceId()
            {
                return -1947178826123890600L;
            }

            public static boolean isTraced()
            {
                return false;
            }

            public static boolean checkTrace(boolean first, double value, boolean second)
            {
                return false;
            }

            // Failures are swallowed, so on error the caller's listener is simply never called.
            @Override
            public void onErrorResponse(VolleyError error)
            {
            }
        });
        traceFlag(false, true);
    }

    public void postWithParams(String shortPath, String requestUrl, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // In debug mode nothing is sent and neither listener is ever invoked, so callers must not
        // wait on a callback.
        if (AdSdkManager.getInstance().isDebugMode())
        {
            return;
        } else
        {
            traceMark(-181327488233763855L, 808488744);
        }
        // Full target address, built from decoded pieces around shortPath and requestUrl. It goes
        // to sendPost as its shortPath, so sendPost's blank-path fallback does not apply here.
        String url = StringDecoder.decode(new byte[] {}, new byte[] {}) + shortPath
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + requestUrl + StringDecoder.decode(new byte[] {}, new byte[] {});

        String tmpAppId = AdSdkManager.getInstance().getAppIdString();
        // The app id plus a decoded suffix becomes sendPost's requestUrl, so the final address is
        // url followed by this string.
        tmpAppId = tmpAppId + StringDecoder.decode(new byte[] {}, new byte[] {});

        sendPost(url, tmpAppId, params, listener, errorListener);
    }

    public void sendGet(String shortPath, String requestUrl, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // A null or empty base falls back to the secure base URL.
        if (DeviceUtils2.isNullOrEmpty(shortPath))
        {
            traceFlag(true, false);
            shortPath = getSecureBaseUrl();
        }

        StringBuilder paramBuilder = new StringBuilder();
        traceMark(-974941922429156065L, -970824934);
        if (params == null)
        {
            // A null params becomes a fresh object so device info can still be added; a non-null
            // object is the caller's own, and buildDeviceInfo receives it directly.
            params = new JSONObject();
        }

        DeviceInfoSigner.buildDeviceInfo(params);

        try
        {
            traceFlag(false, false);
            // Each key whose key and string value are both non-empty is written as decoded prefix,
            // key, decoded separator and URL-encoded value. Pairs with an empty value are dropped.
            Iterator<String> keys = params.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                String value = params.getString(key);
                traceMark(8809913634021272673L, 466957844);
                if (!DeviceUtils2.isNullOrEmpty(key) && !DeviceUtils2.isNullOrEmpty(value))
                {
                    paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    paramBuilder.append(key);
                    paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    traceMark(7888985628894239293L, 1542267299);
                    paramBuilder.append(URLEncoder.encode(value, StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
            }
            traceMark(-2094072517442622433L, -1704288260);
        }
        catch (JSONException e)
        {
            // A JSON or encoding failure ends the loop early; the request is still sent with the
            // pairs appended before the failure.
            e.getStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        // Removes the first character, which comes from the first pair's decoded prefix; with no
        // pairs the builder stays empty.
        if (paramBuilder.length() > 0)
        {
            paramBuilder.deleteCharAt(0);
        }
        traceMark(-1619423007976026697L, 1572054586);
        // Address is base + path + decoded joiner + query, even when the query is empty.
        JsonRequest jsonRequest = new JsonRequest(shortPath + requestUrl + StringDecoder.decode(new byte[] {}, new byte[] {}) + paramBuilder.toString(), null, listener, errorListener);
        requestQueue.add(jsonRequest);

    }

    public void postRequestModel(ActionEventReport eventInfo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        String shortPath = getSecureBaseUrl();
        // Posts the event's JSON to the secure base plus a decoded path; sendPost adds device info
        // and may encrypt.
        sendPost(shortPath, StringDecoder.decode(new byte[] {}, new byte[] {}), eventInfo.toJsonObj(), listener, errorListener);
        traceMark(8481289841731762171L, 1469836937);
    }

    public void requestDefault(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // Fixed decoded address with no device info or parameters added.
        JsonRequest jsonRequest = new JsonRequest(StringDecoder.decode(new byte[] {}, new byte[] {}), null, listener, errorListener);
        traceFlag(true, true);
        requestQueue.add(jsonRequest);
    }

    public String fetchUrlSync(String url)
    {
        JSONObject params = new JSONObject();
        Uri uri;
        try
        {
            traceMark(5096918535248510117L, 1829461117);
            // Copies the URL's existing query parameters into params. An opaque URI makes
            // getQueryParameterNames throw UnsupportedOperationException, and a null url fails as
            // well; either way the method returns null without sending.
            uri = Uri.parse(url);
            for (String kk : uri.getQueryParameterNames())
            {
                params.put(kk, uri.getQueryParameter(kk));
            }
        }
        catch (Throwable t)
        {
            return null;
        }
        traceFlag(true, true);
        RequestFuture<String> future = RequestFuture.newFuture();
        traceMark(-9185422502587299106L, 402680250);
        // Device info is added after the copy, so its keys join the original query keys.
        DeviceInfoSigner.buildDeviceInfo(params);
        try
        {
            // buildUpon keeps the query already on uri; each non-empty pair in params, including
            // those copied from it, is appended onto that. If anything throws here, uri keeps its
            // parsed value and is sent as is.
            Uri.Builder builder = uri.buildUpon();
            traceFlag(true, true);
            Iterator<String> keys = params.keys();
            while (keys.hasNext())
            {
                String name = keys.next();
                String value = params.getString(name);
                traceFlag(false, true);
                if (DeviceUtils2.isNullOrEmpty(name) || DeviceUtils2.isNullOrEmpty(value))
                    continue;
                builder.appendQueryParameter(name, value);
            }
            traceFlag(false, false);
            uri = builder.build();
        }
        catch (Throwable e)
        {

        }
        // The future is both listener and error listener, so it completes on either outcome.
        StringRequest request = new StringRequest(uri.toString(), future, future);
        traceMark(288712743537659642L, -1493016166);
        requestQueue.add(request);
        try
        {
            // Blocks with no timeout until Volley delivers. The queue delivers on the main thread,
            // so calling this there would wait forever; any failure, including interruption,
            // returns null.
            return future.get();
        }
        catch (Throwable e)
        {
            traceMark(-8629064057457851412L, -499932082);
        }
        return null;
    }

    public String postJsonSync(String url, String response)
    {
        JSONObject jsonObj;
        try
        {
            // A null or empty body is replaced with a decoded default before parsing.
            if (TextUtils.isEmpty(response))
            {
                traceMark(-8085715828865204821L, 240540582);
                response = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            // A body that is not valid JSON throws here, and the outer catch returns null without
            // sending.
            jsonObj = new JSONObject(response);
            DeviceInfoSigner.buildDeviceInfo(jsonObj);
            traceFlag(true, false);
            String data = jsonObj.toString();
            // Encryption depends on the target url. When isAllowedHost returns true the JSON text
            // is replaced by its SymmetricCipher form; otherwise it is sent in plain text.
            if (isAllowedHost(url))
            {
                data = SymmetricCipher.encryptWithDefaults(data);
            }
            traceMark(-2354626811426148271L, -22768787);
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            // Method code 1, as in sendPost, with the future as both callbacks.
            JsonRequest request = new JsonRequest(1, url, data, future, future);
            requestQueue.add(request);
            try
            {
                traceFlag(true, true);
                // Blocks like fetchUrlSync and must not run on the main thread; errors and
                // interruption yield null, success yields the response JSON as text.
                return future.get().toString();
            }
            catch (Throwable ec)
            {
                System.out.println();
                return null;
            }
        }
        catch (Throwable tc)
        {
            // Reached when parsing or building the request fails; the method then falls through to
            // return null.
            traceFlag(true, true);
            System.out.println();
        }
        return null;
    }

    public void postJson(String shortPath, String requestUrl, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // Same preparation as sendPost: a null params becomes a new object, device info is added,
        // and a blank shortPath becomes the secure base.
        if (params == null)
        {
            traceFlag(false, true);
            params = new JSONObject();
        }

        DeviceInfoSigner.buildDeviceInfo(params);
        traceMark(5543072541065839397L, -2110791722);
        if (DeviceUtils2.isNullOrEmpty(shortPath))
        {
            shortPath = getSecureBaseUrl();
        }

        traceMark(-5129933763367743888L, 1009336230);
        String data = params.toString();
        // The host check uses shortPath only; requestUrl is appended afterwards and never checked.
        if (isAllowedHost(shortPath))
        {
            data = SymmetricCipher.encryptWithDefaults(params.toString());
        }
        traceFlag(true, true);
        // Unlike sendPost's 1, this sends method code 2, which matches Volley's
        // Request.Method.PUT.
        int method = 2;
        JsonRequest jsonRequest = new JsonRequest(method, shortPath + requestUrl, data, listener, errorListener);
        requestQueue.add(jsonRequest);
    }

    public void postUserModel(CustomEventInfo model, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // getServerUrl plus a decoded path forms the whole target, so an empty requestUrl is
        // passed and the blank-path fallback never triggers.
        String url = getServerUrl() + StringDecoder.decode(new byte[] {}, new byte[] {});
        sendPost(url, "", model.toJsonObj(), listener, errorListener);
        traceMark(-2165944026522714393L, -1236869690);

    }

    public void reportLevel(int level, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // Only levels 1 to 5 are reported. For example, 0 or 6 returns at once without a request
        // and without calling either listener.
        if (level > 5 || level < 1)
        {
            traceMark(8788005833108050616L, 1786359740);
            return;
        }
        JSONObject reportDeviceInfo = new JSONObject();
        traceFlag(false, true);
        // A locally stored id read from shared preferences under a decoded key.
        String localId = PrefsHelper.getStringPref(AdSdkManager.getInstance().getContext(),
                StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        // When the stored id is blank, a random id is generated and saved under the same key, so
        // later calls reuse it.
        if (JsonUtils.isBlank(localId))
        {
            localId = DeviceUtils2.generateRandomId();
            PrefsHelper.putStringPref(AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[] {}, new byte[] {}), localId);
        }
        try
        {
            traceMark(-4829867783651161723L, -1750514901);
            // Levels 1 and 2 each put a decoded pair plus the local id; levels 3, 4 and 5 put a
            // single decoded pair and omit the id.
            if (level == 1)
            {
                reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), localId);
            }
            else
            {
                traceMark(6940278082218230868L, -267176894);
                if (level == 2)
                {
                    reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), localId);
                }
                else if (level == 3)
                {
                    reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                else
                {
                    traceFlag(true, true);
                    if (level == 4)
                    {
                        reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (level == 5)
                    {
                        traceFlag(true, true);
                        reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }
            traceFlag(true, false);
        }
        catch (Exception e)
        {
            // A failed put is only logged; the request below is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }

        StringBuilder paramBuilder = new StringBuilder();
        // Device info is added after the level fields, then all non-empty pairs are query-encoded
        // the same way as in sendGet.
        DeviceInfoSigner.buildDeviceInfo(reportDeviceInfo);
        try
        {
            traceMark(3630723627423494585L, -514515806);
            Iterator<String> keys = reportDeviceInfo.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                traceMark(299802050630743992L, 1727143842);
                String value = reportDeviceInfo.getString(key);
                if (!DeviceUtils2.isNullOrEmpty(key) && !DeviceUtils2.isNullOrEmpty(value))
                {
                    paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    paramBuilder.append(key);
                    traceMark(-1370569505200264188L, -1259197098);
                    paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    paramBuilder.append(URLEncoder.encode(value, StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
            }
        }
        catch (JSONException e)
        {
            traceFlag(true, true);
            e.getStackTrace();
            traceMark(-1025384785608064317L, 274261103);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        // Drops the first character, which comes from the leading prefix; an empty builder is left
        // alone.
        if (paramBuilder.length() > 0)
        {
            paramBuilder.deleteCharAt(0);
        }
        traceFlag(true, true);
        // Sent to getBaseUrl plus a decoded path; the query is appended even when empty.
        JsonRequest jsonRequest = new JsonRequest(getBaseUrl() + StringDecoder.decode(new byte[] {}, new byte[] {}) + paramBuilder.toString(), null, listener, errorListener);
        requestQueue.add(jsonRequest);
    }

    public void reportDeviceInfo()
    {

        // Debug mode skips the report entirely.
        if (AdSdkManager.getInstance().isDebugMode())
        {
            traceFlag(true, false);

            return;
        }

        JSONObject reportDeviceInfo = new JSONObject();
        try
        {
            traceFlag(false, true);
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            // A fixed number is stored alongside a decoded key; its meaning is not shown here.
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 30);

            JSONObject deviceInfo = SensorsAnalyticsHelper.getPresetPropertiesOrDefault();
            // The preset properties object is stored as a JSON string inside the report, not as a
            // nested object.
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), deviceInfo.toString());
            traceMark(-8399069291789473580L, 643107834);
            // Any failure while building the report is ignored, and the partial object is still
            // posted below.
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppHelper.getUserDays());
        }
        catch (Exception e)
        {

        }

        traceMark(-765529767184518101L, 561968056);
        // Fire and forget: an empty requestUrl with no-op callbacks, so neither the result nor an
        // error reaches any caller.
        ApiClient.getInstance().sendPost(StringDecoder.decode(new byte[] {}, new byte[] {}), "", reportDeviceInfo, response -> {
        }, error -> {
        });
    }

    public void postSecurityToken(SecurityToken securityToken, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            traceFlag(true, false);
            // A null token gives a body without the token field, which is still posted.
            if (securityToken != null)
            {
                jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), securityToken.token);
            }
            traceMark(1219483375927533979L, -1883560433);

        }
        catch (Exception e)
        {
        }
        // A null shortPath makes sendPost use the secure base URL.
        sendPost(null, StringDecoder.decode(new byte[] {}, new byte[] {}), jsonObject, listener, errorListener);
    }

    public void getWithDeviceInfo(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        Context context = AdSdkManager.getInstance().getContext();
        traceMark(-6332128581859310435L, -680992250);
        JSONObject reportDeviceInfo = new JSONObject();
        StringBuilder paramBuilder = new StringBuilder();

        try
        {
            traceMark(-4383186108377195897L, 1912590647);
            // Three device identifiers under decoded keys, taken from DeviceUtils2 and
            // AdSdkManager.
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils2.getEmptyString(context));
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils2.getAndroidId(context));
            reportDeviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getOaidValue());
            // Uses buildSignedPayload, not the buildDeviceInfo used by the other senders.
            DeviceInfoSigner.buildSignedPayload(reportDeviceInfo);

            try
            {
                traceFlag(false, false);
                Iterator<String> keys = reportDeviceInfo.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    traceFlag(true, true);
                    String value = reportDeviceInfo.getString(key);
                    if (!DeviceUtils2.isNullOrEmpty(key) && !DeviceUtils2.isNullOrEmpty(value))
                    {
                        paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        paramBuilder.append(key);
                        traceMark(-4133961682288054514L, 118937883);
                        paramBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        paramBuilder.append(URLEncoder.encode(value, StringDecoder.decode(new byte[] {}, new byte[] {})));
                    }
                }
            }
            catch (JSONException e)
            {
                traceFlag(false, true);
                e.getStackTrace();
                traceFlag(true, false);
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            // Removes the first character, which comes from the first pair's prefix; nothing is
            // removed when no pair was written.
            if (paramBuilder.length() > 0)
            {
                paramBuilder.deleteCharAt(0);
            }
            traceMark(-213014490806110182L, -1752723888);
        }
        catch (JSONException e)
        {
        }
        // If a put above threw, the builder may be empty and the request is sent without those
        // pairs. The caller's url is placed after the secure base.
        String fullUrl = getSecureBaseUrl() + url + StringDecoder.decode(new byte[] {}, new byte[] {}) + paramBuilder.toString();

        traceFlag(false, false);
        JsonRequest jsonRequest = new JsonRequest(fullUrl, null, listener, errorListener);
        requestQueue.add(jsonRequest);
    }

    public void postSignedRequest(String authKey, String signature, boolean isForceReq, String packageName, String productId, int platformId, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener)
    {
        // The whole body comes from buildSignedRequest; unlike the other senders, no JSONObject is
        // built here.
        String deviceInfo = DeviceInfoSigner.buildSignedRequest(authKey, signature, packageName, productId, platformId);

        String shortPath;
         // Debug mode picks a different decoded base instead of skipping the request.
         if (AdSdkManager.getInstance().isDebugMode())
        {
            traceMark(-7281388075464544971L, 1706112170);
            shortPath = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else
        {
            shortPath = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        // Despite its name, requestUrl holds the request body, encrypted when isAllowedHost
        // accepts the chosen base.
        String requestUrl = isAllowedHost(shortPath) ? SymmetricCipher.encryptWithDefaults(deviceInfo) : deviceInfo;

        traceFlag(true, true);
        // Despite its name, fullUrl is only the path suffix; isForceReq chooses between two
        // decoded paths.
        String fullUrl = isForceReq ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {});
        // Posted with method code 1 to base + suffix.
        JsonRequest jsonRequest = new JsonRequest(1, shortPath + fullUrl, requestUrl, listener, errorListener);
        requestQueue.add(jsonRequest);
        traceMark(5717445293832302261L, 984581043);
    }

    public void postPlatformModel(DeviceRiskInfo reportDeviceInfo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {

        JSONObject deviceInfo = new JSONObject();
        try
        {
            traceFlag(true, false);
            // The risk info is serialized with JsonUtils and stored as a single string value. If
            // serialization throws, the body is sent without that field.
            deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonUtils.toJson(reportDeviceInfo));
        }
        catch (Exception e)
        {
        }
        // A null shortPath selects the secure base in sendPost.
        sendPost(null, StringDecoder.decode(new byte[] {}, new byte[] {}), deviceInfo, listener, errorListener);
        traceFlag(false, false);
    }

    public void sendPost(String shortPath, String requestUrl, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // A null params becomes an empty object, so the post always has a body for device info to
        // go into.
        if (params == null)
        {
            params = new JSONObject();
        }

        // The caller's object is passed on directly, so it may hold the added device fields after
        // this returns.
        DeviceInfoSigner.buildDeviceInfo(params);
        traceMark(4248883380116850627L, -1987084331);
        // A null or empty base falls back to the secure base URL before the host check, so that
        // check then runs against the secure base.
        if (DeviceUtils2.isNullOrEmpty(shortPath))
        {
            shortPath = getSecureBaseUrl();
        }
        traceFlag(true, false);
        String data = params.toString();
        // The host check sees shortPath only. When it returns true the JSON text is encrypted,
        // otherwise it is sent in plain text.
        if (isAllowedHost(shortPath))
        {
            data = SymmetricCipher.encryptWithDefaults(params.toString());
        }

        traceFlag(false, false);
        // Posts with method code 1 to shortPath followed directly by requestUrl, with no separator
        // added.
        JsonRequest jsonRequest = new JsonRequest(1, shortPath + requestUrl, data, listener, errorListener);
        requestQueue.add(jsonRequest);
    }

    public void postEntity(DeviceInfo deviceInfo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // Secure base plus a decoded path, with the entity's JSON as the body.
        sendPost(getSecureBaseUrl(), StringDecoder.decode(new byte[] {}, new byte[] {}), deviceInfo.toJsonObj(), listener, errorListener);
    }

    public void postToPath(String path, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // A decoded segment becomes postWithParams' shortPath, so this call is also skipped in
        // debug mode.
        String shortPath = StringDecoder.decode(new byte[] {}, new byte[] {});
        postWithParams(shortPath, path, params, listener, errorListener);
        traceFlag(true, true);
    }

    // Returns a fixed value; calls to it have no effect.
    public static double traceFlag(boolean first, boolean second)
    {
        return 0.6345705105443857;
    }

    // Returns a fixed value; calls to it have no effect.
    public static float traceMark(long mark, int seed)
    {
        return 0.55993503F;
    }

}
