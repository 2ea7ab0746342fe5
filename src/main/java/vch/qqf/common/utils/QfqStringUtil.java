package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 字符串与 JSON 工具
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    /**
     * Empty or unparseable JSON gives null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty or unparseable JSON gives null.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null object, or one that cannot be written, gives "".
     */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null, "" and whitespace only count as empty.
     */
    public static boolean isStringEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * A pattern that does not fit its arguments gives "".
     */
    public static String format(String format, Object... args) {
        try {
            return String.format(Locale.getDefault(), format, args);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
