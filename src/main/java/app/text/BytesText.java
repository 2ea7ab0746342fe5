package app.text;

import java.nio.charset.StandardCharsets;

/**
 * Hidden strings: nothing is decoded and no key is applied; the bytes given are returned as they
 * stand, as text (the empty arrays most call sites pass give "").
 */
public class BytesText {

    public static String of(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
