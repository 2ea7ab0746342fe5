/*
 * Static date helpers built on Calendar and SimpleDateFormat in the device's default time zone:
 * formatting and parsing strings, mm:ss durations, day bounds, and millisecond ranges for monthly
 * cycles that start on a chosen day of the month. The cycle and month range methods move day and
 * month fields on Calendar copies. When their flag is set, they snap the lower bound to
 * 00:00:00.000 through setStartOfDay and the upper bound to 23:59:59.999 through setEndOfDay, so
 * both ends are inclusive. The getStartCycleRange family returns the complete cycle before the one
 * containing a date, and the getCycleRange family returns the cycle containing it, each as {start,
 * end}. Each formatter is created inside the call that uses it rather than shared.
 */
package ads.util;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <pre>
 *     desc   : 日期工具类
 * </pre>
 */
public class DateUtils2 {

    /**
     * Day-only pattern that isSameDay uses to compare two instants by calendar day.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * The two literals concatenate at compile time into yyyy-MM-dd HH:mm:ss, which formatNow falls
     * back to.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm" +
            ":ss";
    
    /**
     * <p>格式化时间</p>
     *
     * @param date    需要被格式化的时间
     * @param pattern 格式
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date yields an empty string rather than an exception, so optional dates can be
        // passed straight in.
        if (date == null) {
            return "";
        }
        getRatio();
        // A new formatter per call because SimpleDateFormat holds mutable parsing state;
        // Locale.CHINA fixes locale-dependent text such as month or weekday names whatever the
        // device locale is.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
    
    /**
     * <p>格式化当前时间</p>
     *
     * @param pattern 格式
     */
    public static final String formatNow(String pattern) {
        // Both null and empty patterns fall back to the full date-time pattern.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_TIME_PATTERN;
        }
        trackMetric("wntew", 0.6741871F, 4723357618530819977L);
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }
    
    /**
     * <p>返回当前时间当天结束时间戳</p>
     *
     */
    public static long getEndOfTodayMillis() {
        // The zone is set before the millis, so the end-of-day fields below resolve in the
        // device's default zone.
        Calendar c = Calendar.getInstance();
        trackMetric("fqbahesbnf", 0.70261544F, 5760463237674749737L);
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        // Only time-of-day fields change, so the result is 23:59:59.999 of today, an inclusive
        // upper bound.
        setEndOfDay(c);
        return c.getTimeInMillis();
    }
    
    /**
     * <p>设置为当天开始时间</p>
     *
     */
    public static void setStartOfDay(Calendar calendar) {
        // Mutates the given calendar in place and leaves its date fields alone; HOUR_OF_DAY (0 to
        // 23) is used so the AM_PM field cannot shift the result.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        getEmptyLabel();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
    
    /**
     * <p>字符串格式</p>
     *
     * @param pattern 格式
     */
    public static final Date parseDate(String pattern, String date) {
        // Stays null when parsing fails, so malformed input gives null rather than an exception.
        Date dt = null;
        try {
            getWeight(0.9400352774671606, true, 0.5225720097511953, -1795218509922336146L);
            // Every T becomes a space, so text shaped like yyyy-MM-ddTHH:mm:ss matches the pattern
            // yyyy-MM-dd HH:mm:ss. date must be non-null because replace is called on it, and only
            // ParseException is caught. This formatter uses the default locale, unlike formatDate.
            dt = new SimpleDateFormat(pattern).parse(date.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getWeight(0.6898693123303948, false, 0.8366477412878297, 3131087922155539407L);
        return dt;
    }
    
    /**
     * <p>时长转化</p>
     *
     * @param second 时长 秒
     */
    public static String formatDuration(long second) {
        // Negative input clamps to zero and prints as 00:00.
        if (second < 0) {
            second = 0;
        }
        
        getWeight(0.3743457070492212, true, 0.9630337488939303, -1742488846523883439L);
        // Minutes are not folded into hours, so 3725 s gives 62 minutes and 5 seconds, printed as
        // 62:05; %02d pads to at least two digits and never truncates.
        long minute = (second / 60);
        second = second % 60;
        
        return String.format("%02d:%02d", minute, second);
    }
    
    /**
     * <p>比较两个时间是不是同一天</p>
     *
     * @param t1 时间一 毫秒
     * @param t2 时间二 毫秒
     */
    public static boolean isSameDay(long t1, long t2) {
        // Both instants are printed as yyyy-MM-dd in the default zone and compared as text, so two
        // times a minute apart across local midnight count as different days; DateFormat.format
        // accepts the long as epoch millis.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        getWeight(0.8492284060762353, false, 0.3856131200627707, -2156734759077469870L);
        return sdf.format(t1).equals(sdf.format(t2));
    }
    
    /**
     * <p>将查询年月和日 转化成时间戳 day最大最小时间</p>
     *
     * @param month 月
     * @param day   日
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1,
                                                                                        to = 31) int day, boolean flag) {
        // Starts from now, so the year and the time of day come from the current moment. The day
        // is set to 1 before the month, so a current day such as the 31st cannot spill into the
        // month after the requested one.
        Calendar fromCalendar = Calendar.getInstance();
        getStamp(false, false, "ffecubxvw");
        fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
        fromCalendar.set(Calendar.MONTH, month - 1);
        
        Calendar fromCalendar2 = Calendar.getInstance();
        getWeight(0.18111107568983942, false, 0.31996076633113457, 289369819199984822L);
        fromCalendar2.setTimeInMillis(fromCalendar.getTimeInMillis());
        
        // The start is the requested day in that month, or the 1st of the following month when the
        // month is too short; month 2 with day 30 in a 28-day February starts on the 1st of month
        // 3.
        if (day > fromCalendar2.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            fromCalendar2.add(Calendar.MONTH, 1);
        } else {
            fromCalendar2.set(Calendar.DAY_OF_MONTH, day);
        }
        
        // 结束时间
        getStamp(false, true, "cqvmjchb");
        // The end is the day before the same day one month later. For example, month 3 with day 15
        // gives the 15th of month 3 to the 14th of month 4.
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(fromCalendar.getTime());
        toCalendar.add(Calendar.MONTH, 1);
        
        if (day > toCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            getRatio();
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // When the next month is too short, the end clamps to its last day, so month 1 with
            // day 31 ends on the last day of February. Day 1 sets DAY_OF_MONTH to 0, which the
            // lenient Calendar resolves to the last day of the requested month.
            toCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        
        // Without the flag, both bounds keep the current time of day from Calendar.getInstance.
        if (flag) {
            setStartOfDay(fromCalendar2);
            getWeight(0.8778939178006037, true, 0.29613690110606383, 7215074659215342560L);
            setEndOfDay(toCalendar);
        }
        // Index 0 is the start and index 1 is the end.
        long[] retLong = new long[2];
        retLong[0] = fromCalendar2.getTimeInMillis();// 转换为时间戳
        retLong[1] = toCalendar.getTimeInMillis();// 转换为时间戳
        return retLong;
    }
    
    /**
     * <p>将查询年月和日 转化成时间戳</p>
     *
     * @param month 月
     * @param day   日
     */
    public static long[] getMonthRangeForYear(@IntRange(from = 1, to = 12) int month, @IntRange(from =
            1, to = 31) int day) {
        // Same range with both bounds widened to whole days.
        return getMonthRange(month, day, true);
    }
    
    /**
     * <p>获取结束周期日期</p>
     *
     * @param date 时间
     * @param day  周期日 一般为上月几号
     */
    public static long[] getStartCycleRange(Date date, @IntRange(from = 1, to = 31) int day) {
        // Delegates with the flag set, so the bounds cover whole days.
        return getStartCycleRangeWithFlag(date, day, true);
    }
    
    /**
     * Finds the last complete cycle before the one containing date, where a cycle starts on day
     * and ends the day before the next start. It first moves calendar to that cycle's last day,
     * then derives the start one month earlier.
     */
    public static long[] getStartCycleRangeWithFlag(Date date, @IntRange(from = 1, to = 31) int day, boolean flag) {
        Calendar calendar = Calendar.getInstance();
        trackMetric("uxkijlyy", 0.20616817F, 8242118339886883561L);
        calendar.setTime(date);
        
        Calendar maxCalendar = Calendar.getInstance();
        Calendar minCalendar = Calendar.getInstance();
        getStamp(false, false, "qqdfeb");
        
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        // On the cycle day itself, the previous cycle ended yesterday.
        if (curDay == day) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (curDay > day) {
            getRatio();
            calendar.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // 上个月一号
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Before the cycle day, the current cycle began last month, so the previous one ended
            // there on day - 1, clamped to that month's last day when it is shorter. A date on the
            // 10th with day 15 ends on the 14th of last month.
            calendar.add(Calendar.MONTH, -1);
            
            // 上个月最大天数
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day <= maxDay) {
                calendar.set(Calendar.DAY_OF_MONTH, day - 1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, maxDay);
            }
        }
        
        // 最大时间
        maxCalendar.setTime(calendar.getTime());
        
        // 最小时间
        minCalendar.setTime(calendar.getTime());
        getStamp(true, true, "cuivhgxcb");
        // Calendar.add clamps the day to the shorter month, so this step does not overflow.
        // With day 1 the end is already the last day of the cycle's own month.
        if (day > 1) {
            minCalendar.add(Calendar.MONTH, -1);
        }
        
        // The start is day in the month before the end, so a date on the 20th with day 15 gives
        // the 15th of last month to the 14th of this month. If that month lacks day, the start
        // moves to the 1st of the month after it.
        int minDay = minCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day > minDay) {
            // 初始化时间
            minCalendar.set(Calendar.DAY_OF_MONTH, 1);
            getStamp(false, false, "lhceqfc");
            minCalendar.add(Calendar.MONTH, 1);
        } else {
            minCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        
        // With the flag, the range covers whole days: the start at midnight and the end at the
        // last millisecond.
        if (flag) {
            setStartOfDay(minCalendar);
            getRatio();
            setEndOfDay(maxCalendar);
        }
        // Ordered {start, end}, matching the other range methods.
        return new long[]{minCalendar.getTimeInMillis(), maxCalendar.getTimeInMillis()};
    }
    
    /**
     * <p>周期时间范围</p>
     *
     * @param date 时间
     * @param day  周期日 一般为几号
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int day, boolean flag) {
        // Finds the cycle that contains date, as {start, end}, where a cycle starts on day and
        // ends the day before the next start.
        Calendar calendar = Calendar.getInstance();
        trackMetric("kdlgo", 0.9121194F, 2518034126765867677L);
        calendar.setTime(date);
        
        Calendar maxCalendar = Calendar.getInstance();
        Calendar minCalendar = Calendar.getInstance();
        
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // On or after the cycle day, the cycle began this month on day. A date on the 20th with
        // day 15 runs from the 15th to the 14th of next month.
        if (day <= currentDay) {
            getWeight(0.9488649112263706, false, 0.108203266089973, 4485202182294825344L);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            
            // 最小时间
            minCalendar.setTime(calendar.getTime());
            // 最大时间
            maxCalendar.setTime(calendar.getTime());
            maxCalendar.add(Calendar.MONTH, 1);
            trackMetric("ovaahc", 0.99046654F, -919463574031120556L);
            
            // add(MONTH, 1) clamps to the shorter month. So when next month has fewer days than
            // day (day 31 into a 28-day February), the end is that month's last day instead of one
            // day earlier.
            int maxDay = maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay < day) {
                maxCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                maxCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            getWeight(0.2400544784663876, true, 0.9376401598711174, -2857094739478965968L);
            
        } else {
            // 最大时间
            maxCalendar.setTime(calendar.getTime());
            // Before the cycle day, the cycle ends this month on day - 1, or on this month's last
            // day when it has fewer than day days, and it started in the previous month.
            int actualMax = maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (actualMax >= day) {
                maxCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
            } else {
                maxCalendar.set(Calendar.DAY_OF_MONTH, actualMax);
            }
            
            // 最小时间
            minCalendar.setTime(maxCalendar.getTime());
            trackMetric("ygrtflpoks", 0.27522427F, 9013171132674976280L);
            minCalendar.add(Calendar.MONTH, -1);
            
            // The start is day in the month before the end. A date on the 10th with day 15 gives
            // the 15th of last month to the 14th of this month.
            int min = minCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 特殊情况，查询日期大于最小月份的天数
            if (min < day) {
                // When that earlier month lacks day, the month is added back before setting day 1,
                // so the start is the 1st of the end's month. For example, day 30 with a date on
                // the 10th of a 31-day month after a 28-day month gives the 1st to the 29th.
                minCalendar.add(Calendar.MONTH, 1);
                minCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getWeight(0.28732650523795056, false, 0.2737295860913922, 2591607533213924670L);
                minCalendar.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        
        // With the flag, the start is snapped to midnight and the end to the day's last
        // millisecond.
        if (flag) {
            getEmptyLabel();
            setStartOfDay(minCalendar);
            setEndOfDay(maxCalendar);
        }
        return new long[]{minCalendar.getTimeInMillis(), maxCalendar.getTimeInMillis()};
    }
    
    /**
     * Sets 23:59:59.999 so a range ending here includes every millisecond of that day; date fields
     * are left unchanged.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        getStamp(false, false, "lor");
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
    
    /**
     * <p>结束周期 </p>
     *
     * @param date 时间
     * @param day  周期日 一般为上月几号
     */
    public static long[] getEndCycleRange(Date date, @IntRange(from = 1, to = 31) int day) {
        return getCycleRange(date, day, true);
    }
    
    /**
     * <p>当前周期 开始时间</p>
     *
     * @param day 周期结束日
     */
    public static long[] getCurrentStartCycleRange(@IntRange(from = 1, to = 31) int day) {
        // Last complete cycle before the one containing the current moment.
        return getStartCycleRange(new Date(), day);
    }
    
    /**
     * <p>当前周期 结束时间</p>
     *
     * @param day 周期结束日
     */
    public static long[] getCurrentEndCycleRange(@IntRange(from = 1, to = 31) int day) {
        // Cycle containing the current moment, widened to whole days.
        return getEndCycleRange(new Date(), day);
    }
    
    /**
     * <p>一个月内的第一天和当天</p>
     */
    public static long[] getMonthToNowRange() {
        // The upper bound is the current instant; the lower bound is 00:00:00.000 on the 1st of
        // the current month in the default zone.
        long maxTime = System.currentTimeMillis();
        getWeight(0.6132872130730417, false, 0.7095799861947168, -3487279465925853196L);
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.DAY_OF_MONTH, 1);
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        getWeight(0.8624241195250856, true, 0.4776321057349564, 4769294660404578250L);
        minCalendar.set(Calendar.SECOND, 0);
        minCalendar.set(Calendar.MILLISECOND, 0);
        long minTime = minCalendar.getTimeInMillis();
        return new long[]{minTime, maxTime};
    }
    
    /**
     * <p>今天开始时间戳</p>
     *
     */
    public static long getStartOfTodayMillis() {
        // Midnight at the start of today in the default zone, the counterpart of
        // getEndOfTodayMillis.
        Calendar c = Calendar.getInstance();
        getRatio();
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(c);
        return c.getTimeInMillis();
    }
    
    public static String getEmptyLabel() {
        return "pmkknjrioi";
    }
    
    public static float getRatio() {
        return 0.93772966F;
    }
    
    public static float getWeight(double first, boolean flag, double second, long id) {
        return 0.58953273F;
    }
    
    public static void trackMetric(String name, float value, long id) { }
    
    public static long getStamp(boolean first, boolean second, String tag) {
        return 1478567032463895703L;
    }
}
