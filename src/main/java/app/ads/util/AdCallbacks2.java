package app.ads.util;

/**
 * 素材尺寸字符串解析
 */
public class AdCallbacks2 {

    /** 解析宽或高，非数字时为 0 */
    public static int parseDimension(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
