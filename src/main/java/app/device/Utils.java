package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 设备标识用到的文本、编码与设备号工具
 */
public class Utils {

    public static class TextCheck {
        public static boolean isEmpty(String text) {
            return text == null || text.trim().isEmpty();
        }
    }

    public static class DeviceIds {
        @SuppressLint("HardwareIds")
        public static String androidId(Context context) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @SuppressLint({"HardwareIds", "MissingPermission"})
        public static String serialNumber(Context context) {
            try {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            } catch (SecurityException e) {
                return Build.UNKNOWN;
            }
        }
    }

    public static class Encoding {
        public static String toHex(byte[] data) {
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        }

        public static String toHex(String input) {
            return input == null ? "" : toHex(input.getBytes(StandardCharsets.UTF_8));
        }

        public static String md5Hex(String input) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                return toHex(digest.digest(input.getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static class Bytes {
        /**
         * 循环左移 n 位（按字节）
         */
        public static byte[] shift(byte[] data, int n) {
            byte[] out = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                out[i] = data[(i + n) % data.length];
            }
            return out;
        }
    }
}
