/*
 * Static wrappers around android.util.Log that prepend "_V_" to the tag, delegate to the matching
 * Log method and return its result. isLoggable passes the tag through unchanged, so a check for
 * "Net" looks at tag "Net" while the writes go to "_V_Net".
 */
package logging;

import android.util.Log;

/**
 * 包装android.util.Log，提供日志写的接口
 */
@SuppressWarnings("unused")
public class Logger {

    /**
     * These match android.util.Log priorities (VERBOSE 2 through ASSERT 7), so they can be passed
     * directly as println's priority.
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;
    private static final String TAG_PREFIX = "_V_";

    /**
     * A private constructor means the class is used only through its static methods.
     */
    private Logger() {
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return Log.v(prefixTag(tag), msg, tr);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(prefixTag(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(prefixTag(tag), msg);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(prefixTag(tag), msg, tr);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return Log.i(prefixTag(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(prefixTag(tag), msg);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return Log.e(prefixTag(tag), msg, tr);
    }

    public static int error(String tag, String msg) {
        return Log.e(prefixTag(tag), msg);
    }

    public static String getStackTraceText(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static int warn(String tag, String msg) {
        return Log.w(prefixTag(tag), msg);
    }

    public static int warn(String tag, Throwable tr) {
        return Log.w(prefixTag(tag), tr);
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return Log.w(prefixTag(tag), msg, tr);
    }

    public static int wtf(String tag, String msg) {
        return Log.wtf(prefixTag(tag), msg);
    }

    public static int wtf(String tag, Throwable tr) {
        return Log.wtf(prefixTag(tag), tr);
    }

    public static int wtf(String tag, String msg, Throwable tr) {
        return Log.wtf(prefixTag(tag), msg, tr);
    }

    public static int println(int priority, String tag, String msg) {
        return Log.println(priority, prefixTag(tag), msg);
    }

    /**
     * "Net" becomes "_V_Net"; a null source becomes "_V_null" through string concatenation.
     */
    private static String prefixTag(String source) {
        return TAG_PREFIX + source;
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
