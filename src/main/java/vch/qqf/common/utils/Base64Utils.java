package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码（不换行）
 */
public class Base64Utils {
    public static byte[] decode(String text) {
        return Base64.decode(text.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
