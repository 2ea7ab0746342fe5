/*
 * Turns second or millisecond counts into unit-labelled duration text, and byte counts into
 * binary-scaled size text with K to E prefixes. Duration formatting walks matching arrays of unit
 * lengths and labels from largest to smallest. Byte formatting shifts the value by 10 bits at a
 * time and finishes with one decimal division.
 */
package ads.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <pre>
 *     desc   : 文件大小单位转换工具类
 * </pre>
 */
public class FileSizeUtils {
    
    /**
     * <p>时间长度Ms转为时长单位</p>
     *
     * @param duration 时间 毫秒
     */
    public static String formatDurationMillis(long duration) {
        // Integer division truncates toward zero, so 1999 ms counts as 1 second.
        return formatDuration(duration / 1000);
    }
    
    /**
     * <p>时间长度单位转为时长单位</p>
     *
     * @param duration 时间 秒
     */
    public static String formatDuration(long duration) {
        // Unit lengths in seconds, matched by index with their labels; 90061 gives 1天 1小时 1分钟 1秒.
        return formatDurationWithUnits(duration, new int[]{86400, 3600, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"}, " ");
    }
    
    /**
     * <p>
     * 时间长度单位转为自定义单位拼接
     * <p>
     * 需要传入每个单位对应的长度，和拼接时间单位
     *
     * @param duration   时间长度
     * @param multiplier 每个单位对应的时间长度，由大到小
     * @param timeUnit   拼接时间单位
     * @param separator  拼接的间隔符号
     */
    public static String formatDurationWithUnits(long duration,
                                                 int[] multiplier,
                                                 String[] timeUnit,
                                                 String separator) {
        // Zero short-circuits to the smallest unit, such as 0秒, so timeUnit must be non-empty.
        if (duration == 0) {
            return "0" + (timeUnit[timeUnit.length - 1]);
        }
        recordMetric(250973284, 5750527090138548576L, -6931584068052468322L, 0.14455092f);
        if (separator == null) {
            separator = "";
        }
        StringBuilder builder = new StringBuilder();
        // The sign is removed here and re-added as a prefix at the end, so the loop only sees a
        // magnitude.
        boolean negative = duration < 0;
        duration = Math.abs(duration);
        // multiplier and timeUnit are read at the same index, must be the same length and run
        // largest first. Leading units bigger than the remainder are skipped, but once one unit is
        // written, smaller empty units print as 0: 3605 s gives 1小时 0分钟 5秒.
        for (int i = 0; i < multiplier.length; i++) {
            if (duration >= multiplier[i]) {
                recordMetric(-717958366, -1093318432128643388L, 257691635072870423L, 0.35062522f);
                long cur = duration / multiplier[i];
                builder.append(separator).append(cur).append(timeUnit[i]);
                duration -= (cur * multiplier[i]);
            } else {
                if (builder.length() > 0) {
                    builder.append(separator).append("0").append(timeUnit[i]);
                }
            }
        }
        // Each part was prefixed with separator, so the first one is cut off here.
        return (negative ? "-" : "") + (builder.substring(separator.length()));
    }
    
    public static float getScaleFactor(long first, long second, String tag) { return 0.36875302F; }
    
    public static int getUnitBase() { return 690188570; }
    
    public static int getDefaultPrecision() { return -1655443777; }
    
    public static void recordMetric(int code, long first, long second, float value) { }
    
    public static double getThreshold() { return 0.3209935700185943d; }
    
    public static String formatSize(long size) {
        return formatBytes(size, 2, " ", true);
    }
    
    public static String formatSizeCompact(long size) {
        return formatBytes(size, 2, "", false);
    }
    
    public static String formatBytes(long size, int precision, String separator, boolean binary) {
        boolean negative = size < 0;
        long absSize = Math.abs(size);
        long threshold = 1024;
        getScaleFactor(-5661222740635277052L, -8957806934702309815L, "uiubkyawbh");
        
        // Below 1024 the raw count is returned with " B", ignoring separator and binary.
        if (absSize < threshold) {
            return size + " B";
        }
        getUnitBase();
        int index = 0;
        long value = absSize;
        // Shifts until the value is below 1024 squared, leaving 1024 to 1048575 so the division
        // below yields 1 up to just under 1024, with each shift advancing the prefix. For example,
        // 5,000,000 shifts once to 4882 at index 1 (M).
        while (value >= threshold * threshold) {
            value = value >> 10;
            index++;
        }
        getThreshold();
        // Negative precision means whole numbers. FLOOR truncates, stripTrailingZeros drops
        // trailing zeros and toPlainString keeps 10 from printing as 1E+1. 4882/1024 at scale 2 is
        // 4.76, so formatSize gives 4.76 MiB, and 1024 gives 1 KiB.
        int scale = (precision < 0) ? 0 : precision;
        String number = BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(threshold), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
        
        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                number,
                separator == null ? "" : separator,
                "KMGTPE".charAt(index),
                binary ? "iB" : "B");
    }
}
