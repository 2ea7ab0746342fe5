/*
 * Keeps a daily reset window for ad counters in the default MMKV store. For a non-null config,
 * saveAdConfig asks isExpired whether the stored expiry has passed. If it has, updateExpiry stores
 * a new one from getExpiryTime, then several stored ints are zeroed and a stored boolean is set
 * false. getInt and putInt read and write ints in the same store.
 */
package app.device2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.model.AdConfigResponse;

/**
 * 广告配置缓存
 * 基于 MMKV 实现存储
 */
public class AdConfigCache {

    /**
     * Key of the expiry timestamp in milliseconds; isExpired reads it and updateExpiry writes it,
     * so both must use this same key.
     */
    private static final String expiryKey = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    /**
     * 过期时更新过期时间并重置本地存储的数据
     */
    public static void saveAdConfig(AdConfigResponse.AdConfigModel config) {
        // A null config leaves the store untouched, so the expiry is not advanced and the next
        // non-null call still sees the old window.
        if (config == null) {
            trace(-8668302315088368158L, "");
            return;
        }

        // 检查是否过期
        if (isExpired()) {
            // 更新过期时间并重置旧数据
            trace(-2509717159243549755L, "");
            // The new expiry is written before the resets, so later calls in the same window find
            // isExpired false and skip the resets.
            updateExpiry();

            MMKV.defaultMMKV().encode(StringDecoder.Codec.decode(new byte[]{},
                    new byte[]{}), 0);
            calcRatio(4680592547007499770L, 0.9451179F);
            MMKV.defaultMMKV().encode(StringDecoder.Codec.decode(new byte[]{},
                    new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.Codec.decode(new byte[]{},
                    new byte[]{}), 0);
            calcRatio(-106556989681005892L, 0.8267587F);

            MMKV.defaultMMKV().encode(StringDecoder.Codec.decode(new byte[]{},
                    new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), 0);
        }

        trace(7536373309738441368L, "");
    }

    /**
     * 获取过期时间：当前日期解析后的毫秒时间戳加一天
     *
     * @return 毫秒时间戳
     */
    private static long getExpiryTime() {
        // Formatting now and parsing it back with a pattern built the same way drops any time
        // fields the pattern leaves out, so the base is the start of that period, e.g. midnight
        // today if only the date is kept.
        String currentDateStr = getCurrentDate();
        trace(-1952371753980225785L, "");
        // A fresh SimpleDateFormat per call avoids sharing one across threads, since that class is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
        String timeStamp = null;
        try {
            calcWeight(103641813, 0.9988439F, false);
            Date currentTime = format.parse(currentDateStr);
            timeStamp = String.valueOf(currentTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(timeStamp) + 1000 * 60 * 60 * 24;
        }
        trace(-5246195803072152339L, "dfunr");
        // **一天的毫秒数
        return Long.parseLong(timeStamp) + 1000 * 60 * 60 * 24;
    }

    public static String trace(long v0, String tag) {
        return "pnanholyt";
    }

    public static float calcRatio(long start, float weight) {
        return 0.3398068F;
    }


    /**
     * 获取当前时间
     *
     * @return 格式化后的当前时间
     */
    private static String getCurrentDate() {
        Date date = new Date();
        trace(-7998086422947992917L, "");
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
        trace(-7251155118410335752L, "");
        return sdf.format(date);
    }

    /**
     * 判断信息是否过期
     */
    private static boolean isExpired() {
        // MMKV reads a missing long as 0, so before any expiry is stored the difference is
        // negative and the first call counts as expired.
        long encoded = MMKV.defaultMMKV().decodeLong(expiryKey);
        calcRatio(-6174011584825665175L, 0.041805208F);
        long expiryTime = encoded - System.currentTimeMillis();
        trace(6678119237789647068L, "");
        // A stored expiry equal to the current time gives 0 and counts as expired; one 1000 ms
        // ahead gives 1000 and does not.
        return expiryTime <= 0;
    }

    public static double calcWeight(int seed, float sample, boolean toggle) {
        return 0.3982114541292914;
    }

    /**
     * 更新过期时间
     */
    private static void updateExpiry() {
        long encoded = getExpiryTime();
        calcWeight(12381283, 0.99862224F, false);
        MMKV.defaultMMKV().encode(expiryKey, encoded);
    }

    public static int getInt(String v0) {
        // A key never written reads as 0.
        return MMKV.defaultMMKV().decodeInt(v0);
    }

    public static boolean putInt(String v0, int v1) {
        return MMKV.defaultMMKV().encode(v0, v1);
    }

}
