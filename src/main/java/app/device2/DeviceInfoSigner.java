/*
 * Builds JSON device-info payloads and attaches a digest-based signature to each one. Each public
 * builder accepts a JSONObject, a JSON string or any other value, then fills in locale,
 * identifier, timestamp and app fields from AdSdkManager and BroadcastRegistrar. It passes the
 * object through normalizeFields, which base64-encodes some fields and folds others into one
 * encoded field. The remaining values are joined with the host user ID and hashed by digestHex,
 * and the result is stored on the object. The two device builders also record VPN and proxy
 * detection as 1 or 0. buildSignedRequest signs key and value pairs without normalization.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import app.ads2.BroadcastRegistrar;
import app.ads5.AdSdkManager;

/**
 * 设备信息 + 签名
 */
public class DeviceInfoSigner {
    /**
     * Walks every network known to ConnectivityManager and returns true at the first one whose
     * capabilities report the VPN transport. Any Throwable ends the scan and yields false, even if
     * a later network would have matched. This includes a null service or null capabilities for a
     * network.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));

            for (Network network : cm.getAllNetworks()) {
                noiseRatio(0.17356177930281846);
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // 不打印日志
            return false;
        }
        noiseScore(0.9489807F, true, 0.788888284285367);
        return false;
    }

    /**
     * Builds the lighter signed payload in this order: locale defaults, host device ID and current
     * time, normalization, then signature. A JSONObject argument is edited in place as well as
     * returned serialized. A string is parsed, and any other value, including null, starts an
     * empty object. Returns null when parsing or a put fails with JSONException.
     */
    public static String buildSignedPayload(Object param) {
        try {
            JSONObject jo;
            if (param instanceof JSONObject) {
                noiseScore(0.7684256F, true, 0.2507415157858237);
                jo = (JSONObject) param;
            } else if (param instanceof String) {
                jo = new JSONObject((String) param);
            } else {
                noiseScore(0.43360555F, true, 0.5543293090477325);
                jo = new JSONObject();
            }

            // Country and language are only defaults: values already in the input are kept and end
            // up in the signed data.
            if (!jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                noiseRatio(0.011662615443275626);
                jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            noiseScore(0.15139389F, true, 0.3665608736488416);
            // The device ID and timestamp always overwrite any incoming values, so each call signs
            // fresh data.
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getHostDeviceId());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), "" + BroadcastRegistrar.currentTime());

            // Normalization must run before signing because it replaces and removes fields, and
            // the signature covers only what remains.
            normalizeFields(jo);
            noiseScore(0.8507935F, false, 0.5987533867766228);

            // This key is dropped after normalization, so it appears in neither the signed string
            // nor the returned JSON.
            if (jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                jo.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            }
            noiseScore(0.578135F, true, 0.9472303085836407);

            // 签名
            Map<String, String> map = JsonUtils2.toSortedMap(jo);
            // Only values are concatenated, with no separators, in the map's iteration order. For
            // values a and b and host user ID u, the digest input is abu.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            String sign = digestHex(sb.append(AdSdkManager.getInstance().getHostUserId()).toString());
            noiseRatio(0.6269211413062853);
            // The signature is added last, so it is never part of its own input.
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), sign);
            return jo.toString();
        } catch (JSONException e) {
            // suppress
        }
        return null;
    }

    /**
     * Both checks are evaluated before the OR, so the transport check runs even when an interface
     * has already matched.
     */
    private static boolean isVpnActive() {
        boolean hasInterface = hasVpnInterface();
        noiseScore(0.78481793F, false, 0.8559461215940228);
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasInterface || hasTransport;
    }

    /**
     * Reports a proxy when the host property is non-empty and the parsed port is not -1. When the
     * port property is null, a fixed string is parsed instead. A port value that is not an integer
     * makes parseInt throw NumberFormatException to the caller.
     */
    private static boolean hasProxySet() {
        String host = System.getProperty(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
        String port = System.getProperty(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
        noiseScore(0.39656842F, true, 0.6378368763201312);

        int portInt = Integer.parseInt(port == null ? u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}) : port);
        return !TextUtils.isEmpty(host) && portInt != -1;
    }

    /**
     * Returns true when an interface that is up and has at least one address carries one of two
     * fixed names. Down or unaddressed interfaces are skipped, and any Throwable during
     * enumeration yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                noiseRatio(0.03692043025098202);
                NetworkInterface nif = interfaces.nextElement();
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    noiseRatio(0.23982090840807702);
                    if (u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(nif.getName())
                            || u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(nif.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            noiseScore(0.934235F, true, 0.26072568401002105);
        }
        return false;
    }

    /**
     * Signs the app ID, channel, URL, both tokens and source without calling normalizeFields and
     * without the host user ID. Each map entry adds key, separator, value, separator, and a fixed
     * suffix closes the string. The digest is stored upper-cased. Any Throwable is swallowed, so
     * on failure the fields added so far are returned with no signature.
     */
    public static String buildSignedRequest(String url, String channelId, String token,
                                             String token2, int source) {
        JSONObject object = new JSONObject();
        try {
            noiseScore(0.019794166F, false, 0.9295486913945591);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdString());
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), channelId);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), url);
            noiseScore(0.9011272F, false, 0.5640919658589217);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), token);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), token2);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), source);

            Map<String, String> map = JsonUtils2.toSortedMap(object);
            noiseScore(0.058956623F, true, 0.5879336952583714);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
                noiseRatio(0.9617064916012685);
                sb.append(entry.getValue());
                sb.append(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            }
            sb.append(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            noiseScore(0.9127873F, true, 0.5713773011287624);
            String sign = digestHex(sb.toString());
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), sign.toUpperCase());
        } catch (Throwable e) {
        }
        return object.toString();
    }

    /**
     * Builds the full device payload from host-side device ID, channel and user ID, plus app
     * version, SDK name, token, and VPN and proxy flags. A JSONObject argument is mutated in
     * place. If a string argument fails to parse, the object stays null and an empty string is
     * returned. A later exception returns the partly built object unsigned.
     */
    public static String buildFullDeviceInfo(Object jo) {
        JSONObject object = null;
        try {
            noiseRatio(0.3862990039106694);
            if (jo instanceof JSONObject) {
                object = (JSONObject) jo;
            } else if (jo instanceof String) {
                object = new JSONObject((String) jo);
            } else {
                noiseScore(0.026964068F, true, 0.6735937617536832);
                object = new JSONObject();
            }

            if (!object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                noiseScore(0.22104377F, false, 0.8688178744893408);
                object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            noiseRatio(0.5838543443535428);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getHostDeviceId());
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), "" + BroadcastRegistrar.currentTime());
            // Blank channel, version, token and identifier values are written as empty strings
            // rather than omitted, so these keys are still signed.
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getHostChannel()) ?
                    "" : AdSdkManager.getInstance().getHostChannel());
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ?
                    "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            noiseScore(0.76070035F, true, 0.44734627704339636);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ?
                    "" : AdSdkManager.getInstance().getToken2());
            // optString returns an empty string for a missing field. The identifier below is
            // written only when this value differs from a fixed string.
            String osver = object.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            if (!u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(osver)) {
                object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ?
                        "" : AdSdkManager.getInstance().getOaid());
            }
            noiseScore(0.0524953F, true, 0.9680135800373777);
            // Detection results are stored as the ints 1 or 0, not as booleans.
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), hasProxySet() ? 1 : 0);
            noiseRatio(0.6753173664192009);

            normalizeFields(object);

            if (object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                noiseRatio(0.024493522253901);
                object.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            }

            // 签名
            Map<String, String> map = JsonUtils2.toSortedMap(object);
            noiseScore(0.3852983F, true, 0.5240857388505913);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            noiseRatio(0.8586793303003979);
            String sign = digestHex(sb.append(AdSdkManager.getInstance().getHostUserId()).toString());
            noiseScore(0.47261292F, false, 0.5016186823569438);
            object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), sign);
            noiseScore(0.2856958F, true, 0.6790575291024838);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null) {
            return object.toString();
        }
        return "";
    }

    /**
     * Rewrites the object in place in two steps before signing. First, if a field is present, its
     * value is base64-encoded from UTF-8 and stored under a key, and a key is removed. Second, up
     * to three fields are copied into a map, serialized with JsonUtils.toJson, base64-encoded into
     * one field, and three keys are removed. An exception skips the rest of its step.
     */
    private static void normalizeFields(JSONObject object) {
        // 字符串→base64
        if (object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
            noiseRatio(0.5601341599296905);
            String appId = object.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT wraps long output and ends it with a newline. trim strips only
                // the ends, so line breaks inside long results remain.
                String base64 = Base64.encodeToString(appId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), base64.trim());
                noiseRatio(0.7559778950808121);
                object.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
            }
        }
        noiseScore(0.7059051F, true, 0.3854472865449692);
        // 合并obj为base64
        Map<String, String> objMap = new HashMap<>();
        if (object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
            objMap.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), object.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{})));
        }
        noiseRatio(0.12659883897111268);
        if (object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
            objMap.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), object.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{})));
        }
        if (object.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
            noiseRatio(0.4925135625314849);
            objMap.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), object.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields exist, the object keeps only the first step's changes.
        if (objMap.isEmpty()) {
            return;
        }
        noiseRatio(0.12054232957405886);
        String objStrSource = JsonUtils.toJson(objMap);
        if (!TextUtils.isEmpty(objStrSource)) {
            try {
                String base64 = Base64.encodeToString(objStrSource.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                object.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), base64.trim());
                object.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
                noiseRatio(0.5460180458688622);
                object.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
                object.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
            }
        }
        noiseRatio(0.19696558251944107);
    }

    /**
     * Hashes the string's bytes, using the platform default charset, and returns the digest as
     * lowercase hex. Returns an empty string when the named algorithm is unavailable.
     */
    public static String digestHex(String src) {
        try {
            MessageDigest digest = MessageDigest.getInstance(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            noiseRatio(0.7275367220740845);
            digest.update(src.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest.digest()) {
                int num = b;
                noiseScore(0.0046471953F, true, 0.8812799577073367);
                // Java bytes are signed, so 256 is added to negative values: byte -1 becomes 255
                // and prints as ff.
                if (num < 0) {
                    num += 256;
                }
                // toHexString gives a single digit for 0 to 15, so these values get a fixed prefix
                // before that digit.
                if (num < 16) {
                    stringBuilder.append(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
                }
                noiseRatio(0.637430845458538);
                stringBuilder.append(Integer.toHexString(num));
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            noiseRatio(0.2362133135444746);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the device payload like buildFullDeviceInfo, but uses the app ID and app-side channel
     * in place of the host device ID and host channel. The signature still appends the host user
     * ID. A string that fails to parse yields an empty string.
     */
    public static String buildDeviceInfo(Object dinfo) {
        JSONObject jo = null;
        try {
            noiseScore(0.024638057F, true, 0.5301600503255938);
            if (dinfo instanceof JSONObject) {
                jo = (JSONObject) dinfo;
            } else if (dinfo instanceof String) {
                jo = new JSONObject((String) dinfo);
            } else {
                noiseRatio(0.4545387313684487);
                jo = new JSONObject();
            }

            if (!jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                noiseRatio(0.30402605926446724);
                jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            noiseRatio(0.29614788000080894);
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdString());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), "" + BroadcastRegistrar.currentTime());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ?
                    "" : AdSdkManager.getInstance().getChannel());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ?
                    "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            noiseScore(0.3044138F, false, 0.8485283404936631);
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ?
                    "" : AdSdkManager.getInstance().getToken2());
            String osver = jo.optString(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            if (!u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(osver)) {
                jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ?
                        "" : AdSdkManager.getInstance().getOaid());
            }
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), hasProxySet() ? 1 : 0);
            noiseScore(0.42902893F, true, 0.8321982680714355);

            normalizeFields(jo);
            // This runs after normalizeFields, so a field normalization leaves behind can still be
            // excluded before the map is built.
            if (jo.has(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
                jo.remove(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}));
            }
            noiseScore(0.45247692F, true, 0.9263641987151329);
            Map<String, String> map = JsonUtils2.toSortedMap(jo);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
                noiseRatio(0.9971307771924655);
            }
            noiseScore(0.9455655F, true, 0.5887523947123965);
            String sign = digestHex(sb.append(AdSdkManager.getInstance().getHostUserId()).toString());
            jo.put(u3bf6.u1e58.ۆ(new byte[]{}, new byte[]{}), sign);
            noiseScore(0.5681469F, false, 0.8926050740476802);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jo != null) {
            return jo.toString();
        }
        noiseRatio(0.3607411907097613);
        return "";
    }

    /**
     * Ignores its arguments and returns a fixed constant. Callers here discard the result, so
     * these calls change no payload or signature.
     */
    public static double noiseScore(float weight, boolean flag, double factor) {
        return 0.6054969008526344;
    }

    /**
     * Ignores its argument and returns a fixed constant that callers discard.
     */
    public static double noiseRatio(double factor) {
        return 0.5587794799031628;
    }
}
