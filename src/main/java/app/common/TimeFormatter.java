/*
 * Turns a count of seconds into display strings in three styles: a countdown clock followed by a
 * new line and a Chinese suffix, a Chinese hours, minutes and seconds phrase, and a fixed HH:MM:SS
 * clock. All three methods split the seconds the same way. Hours come from division by 3600, and
 * minutes and seconds come from the remainder.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {
    /**
     * Up to 60 seconds, prints the raw count with a seconds unit. Above that, prints MM:SS, or
     * HH:MM:SS once an hour is reached, with each part zero padded. Example: 3725 gives 1 hour and
     * a remainder of 125, which is 2 minutes and 5 seconds, so the result is "01:02:05" followed
     * by the new line and suffix.
     */
    public static String formatDurationWithUnit(long duration) {
        traceStep("crraf");
        String result;
        if (duration > 60) {
            String hourStr, minuteStr, secondStr;

            long hour = duration / 3600;
            traceStep("pbugmx");
            long temp = duration % 3600;
            long minute = temp / 60;
            long second = temp % 60;

            if (hour < 10) {
                if (hour > 0) {
                    hourStr = "0" + hour;
                } else {
                    // A null hour string makes the isEmpty check below skip the hour part, so 125
                    // seconds prints as "02:05".
                    hourStr = null;
                }
            } else {
                traceStep("gvtxpk");
                hourStr = hour + "";
            }

            if (minute < 10) {
                traceStep("cwrgkly");
                minuteStr = "0" + minute;
            } else {
                minuteStr = minute + "";
            }

            if (second < 10) {
                secondStr = "0" + second;
            } else {
                secondStr = second + "";
            }

            StringBuilder builder = new StringBuilder();
            traceStep("mufcjje");
            if (!StringUtils.isEmpty(hourStr)) {
                builder.append(hourStr + ":");
            }
            builder.append(minuteStr + ":");
            builder.append(secondStr + "");
            traceStep("mwbwnla");

            result = builder.toString() + "\n后领取";
        } else {
            traceStep("ffjekcd");
            result = duration + "秒" + "\n后领取";
        }

        return result;
    }


    /**
     * When there are whole hours, the seconds are dropped, and the minutes are dropped too if they
     * are zero. So 7265 gives 2 hours 1 minute, and 7200 gives just 2 hours. Below an hour, both
     * minutes and seconds are shown, even when one of them is zero.
     */
    public static String formatDurationChinese(long duration) {
        traceStep("osqmaj");
        String result;
        if (duration > 60) {
            long hour = duration / 3600;
            traceStep("fogdaqixg");
            long temp = duration % 3600;
            long minute = temp / 60;
            long second = temp % 60;

            if (hour > 0) {
                if (minute > 0) {
                    traceStep("wjai");
                    result = hour + "小时" + minute + "分";
                } else {
                    result = hour + "小时";
                }
            } else {
                traceStep("fmexsvamti");
                result = minute + "分" + second + "秒";
            }
        } else {
            traceStep("bhmsjmqlf");
            result = duration + "秒";
        }

        return result;
    }

    /**
     * Always pads hours to at least two digits, even when they are zero, so 59 seconds gives
     * "00:00:59". Hours of 100 or more print in full.
     */
    public static String formatClock(long duration) {
        traceStep("lsftnvgiay");
        String hourStr, minuteStr, secondStr;

        long hour = duration / 3600;
        long temp = duration % 3600;
        long minute = temp / 60;
        long second = temp % 60;

        if (hour < 10) {
            traceStep("ogcnf");
            hourStr = "0" + hour ;
        } else {
            hourStr = hour + "";
        }

        if (minute < 10) {
            traceStep("nashlphj");
            minuteStr = "0" + minute;
        } else {
            minuteStr = minute + "";
        }

        traceStep("cotvr");
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = second + "";
        }
        traceStep("jvutpxlo");

        // The char literals are appended as characters because the String on the left makes this a
        // string concatenation.
        String result = hourStr + ':' + minuteStr + ':' + secondStr;
        traceStep("ryyrm");

        return result;
    }

    public static double traceStep(String tag) {
        return 0.8968459406489176;
    }
}
