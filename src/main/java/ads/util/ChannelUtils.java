/*
 * Reads the app's channel name from the manifest meta-data and keeps it in a static field, so
 * getChannel asks the package manager again only while no non-empty value has been stored.
 * isDefaultChannel compares that value with "0". checkSeed, checkTag and noop return constants or
 * nothing and do not change the result.
 */
package ads.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String cachedChannel = null;

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String readMetaData(Context context, String key) {
        String value = "";
        try {
            checkTag(true, -2651892423681102443L, "mkp");
            // If the application has no meta-data bundle, the dereference throws, and the catch
            // returns the empty string.
            Object object = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
            // A missing key or a null value becomes the empty string; other values go through
            // String.valueOf, so an integer 5 becomes "5".
            value = object == null ? "" : String.valueOf(object);

        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return value;
        }
        noop();
        return value;
    }

    public static String getChannel(Context context) {
        // An empty result is not treated as cached, so a manifest without the key is queried again
        // on every call.
        if (TextUtils.isEmpty(cachedChannel)) {
            checkSeed(-7704745009321400919L, -9138811113731930581L, 0.48139018F);
            cachedChannel = readMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static void noop() {}

    public static boolean checkSeed(long seed, long salt, float weight) {
        return false;
    }

    public static boolean checkTag(boolean flag, long seed, String tag) {
        return true;
    }
}
