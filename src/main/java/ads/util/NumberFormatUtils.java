package ads.util;

import android.content.Context;
import android.text.TextUtils;

import app.platform.sdk.ServiceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <pre>
 *     desc   : 数值格式化及配置读取
 * </pre>
 */
public class NumberFormatUtils {

    /**
     * <p>单位为万,除10000</p>
     *
     * @param source            数量
     * @param decimalPoint      保留几位小数点
     * @param thousandTenString 后缀
     */
    public static String formatTenThousand(int source, int decimalPoint, String thousandTenString) {
        // FLOOR rounds toward negative infinity. With 2 places, 12345 gives "1.23" and -12345
        // gives "-1.24".
        BigDecimal bigDecimal = BigDecimal.valueOf(source);
        return bigDecimal
                .divide(BigDecimal.valueOf(10000.0), decimalPoint, RoundingMode.FLOOR)
                .toPlainString()
                + thousandTenString;
    }

    /**
     * <p>单位为万,除10000,保留两位小数</p>
     *
     * @param source            数量
     * @param thousandTenString 后缀
     */
    public static String formatTenThousand(int source, String thousandTenString) {
        return formatTenThousand(source, 2, thousandTenString);
    }

    /**
     * <p>单位为万,除10000,保留两位小数,无后缀</p>
     *
     * @param source 数量
     */
    public static String formatTenThousandPlain(int source) {
        return formatTenThousand(source, "");
    }

    /**
     * <p>单位为万,除10000,可以设置保留几位小数</p>
     * <p>结果去掉后面多余的0</p>
     *
     * @param source            数量
     * @param decimalPoint      保留小数点
     * @param thousandTenString 后缀
     */
    public static String formatTenThousandTrimmed(int source, int decimalPoint, String thousandTenString) {
        // Trailing zeros are dropped: 10000 gives "1" and 15000 gives "1.5". toPlainString keeps
        // 100000 as "10" instead of "1E+1".
        BigDecimal bigDecimal = BigDecimal.valueOf(source);
        return bigDecimal
                .divide(BigDecimal.valueOf(10000.0), decimalPoint, RoundingMode
                        .FLOOR).stripTrailingZeros().toPlainString() + thousandTenString;
    }

    /**
     * <p>单位为万,除10000</p>
     *
     * @param source            数量为double
     * @param digital           保留几位小数点
     * @param thousandTenString 后缀
     */
    public static String formatTenThousandDouble(double source, int digital, String thousandTenString) {
        // BigDecimal.valueOf(double) goes through Double.toString, so NaN or infinity throws
        // NumberFormatException.
        BigDecimal bigDecimal = BigDecimal.valueOf(source);
        return bigDecimal.divide(BigDecimal.valueOf(10000.0), digital, RoundingMode
                .FLOOR).toPlainString() + thousandTenString;
    }

    /**
     * <p>单位万,去除不必要的0</p>
     *
     * @param source            数量
     * @param thousandTenString 后缀
     */
    public static String formatTenThousandTrimmed(int source, String thousandTenString) {
        // 结果默认保留两位小数
        return formatTenThousandTrimmed(source, 2, thousandTenString);
    }

    /**
     * <p>单位万,去除不必要的0,无后缀</p>
     *
     * @param source 数量
     */
    public static String formatTenThousandTrimmedPlain(int source) {
        // 结果默认保留两位小数
        return formatTenThousandTrimmed(source, "");
    }

    /**
     * <p>根据ChannelUtils获取配置</p>
     *
     * @param context 上下文
     * @param key     key值
     * @return 值
     */
    public static int getIntPreference(Context context, String key) {
        // Returns -1 when the trimmed value is empty or holds any non-digit, so a negative number
        // also reads as -1.
        String value = ChannelUtils.readMetaData(context, key).trim();
        logEvent(4969936438030344837L, 0.6126236f);
        return (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) ? Integer.valueOf(value) : -1;
    }

    /**
     * <p>根据ChannelUtils获取配置</p>
     *
     * @param key key值
     * @return 值
     */
    public static int getIntPreference(String key) {
        // Same rule as above, but the value is read through the application held by
        // ServiceManager.
        String value = ChannelUtils.readMetaData(ServiceManager.getInstance().getApplication(), key).trim();
        getLongValue(true, 0.1697104f, 0.82563794f);
        return (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) ? Integer.valueOf(value) : -1;
    }

    /**
     * The helpers below return fixed values or do nothing. Callers here ignore their results.
     */
    public static void logEvent(long id, float value) { }

    public static long getLongValue(boolean flag, float first, float second) { return 7907746846834746868L; }

    public static float getFloatValue(double value, float factor, long id, boolean flag) { return 0.3437605F; }

    public static String getSuffix(double value) { return "oatqy"; }
}
