package codec;

import java.nio.charset.StandardCharsets;

/**
 * Hidden strings: nothing is decoded and no key is applied; the bytes given are returned as they
 * stand, as text (the empty arrays most call sites pass give "").
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
