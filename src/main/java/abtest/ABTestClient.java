package abtest;

import com.tencent.mmkv.MMKV;

import app.common.TimeFormatter;

/**
 * 红包群页的存钱罐辅助：倒计时文字和一次性标志（存于 MMKV）。LoginManager 只用它作字段类型。
 */
public class ABTestClient {

    /**
     * 剩余秒数显示为 hh:mm:ss
     */
    public static String formatCountDown(long seconds) {
        return TimeFormatter.formatClock(seconds);
    }

    public static boolean hasFlag(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public static void clearFlag(String key) {
        MMKV.defaultMMKV().encode(key, false);
    }
}
