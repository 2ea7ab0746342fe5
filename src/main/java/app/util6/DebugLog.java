/*
 * Provides log methods gated by the static enabled flag, and decodes one string constant when the
 * class loads.
 */
package app.util6;

public class DebugLog {

    private static final String decodedValue = decodeHexXor("5164425f58477f6477647573", 0x14);

    public static boolean enabled = true;

    public static void logInfo(String content) {
        if (!enabled) {
            return;
        }
    }

    public static void logError(String content) {
    }

    public static void logVerbose(String content) {
        if (!enabled) {
            return;
        }
    }

    /**
     * Turns a hex string into bytes, two digits per byte, then unmasks them. The first byte is
     * XORed with 5. Each later byte is XORed with the previous input byte and with 0x60 XOR key,
     * and the result is decoded as UTF-8. Only lowercase digits map correctly; other characters
     * give wrong bytes without an error. An empty input fails on bytes[0], and like any failure it
     * prints the stack trace and returns null.
     */
    private static String decodeHexXor(String s, int key) {
        try {
            int len = s.length();
            byte[] bytes = new byte[len / 2];
            char[] chars = s.toCharArray();
            int i = 0;
            String strTable = "0123456789abcdef";
            while (i < len / 2) {
                bytes[i] = (byte) ((strTable.indexOf(chars[i * 2]) << 4) | strTable.indexOf(chars[i * 2 + 1]));
                i++;
            }
            byte k = (byte) (0x60 ^ key);
            bytes[0] = (byte) (5 ^ bytes[0]);
            byte prev = bytes[0];
            for (i = 1; i < bytes.length; i++) {
                byte temp = bytes[i];
                // prev holds the byte as it was before unmasking, saved in temp, so each step
                // depends on the input rather than on decoded output.
                bytes[i] = (byte) (prev ^ bytes[i] ^ k);
                prev = temp;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
