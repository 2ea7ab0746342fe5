package text;

/**
 * 上报内容的空值判断与空安全转换
 */
public class StringHelper {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /** null 转为空串，其余原样返回 */
    public static String toSafeString(String value) {
        return value == null ? "" : value;
    }
}
