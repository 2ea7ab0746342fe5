/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose key algorithm and transformation
 * names, as well as the default key and IV, come from StringDecoder. encrypt puts the IV bytes in
 * front of the cipher output and Base64-encodes the result. decrypt Base64-decodes its input, runs
 * the cipher over all of it, and drops as many leading output bytes as the IV has. The
 * two-argument variants wrap any failure in a RuntimeException, while the WithDefaults variants
 * use the stored key and IV and return null on failure.
 */
package app.device2;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class SymmetricCipher {
    /**
     * 密钥
     */
    private static final String SECRET_KEY = StringDecoder.Codec.decode(new byte[] {},
            new byte[] {});
    /**
     * 向量
     */
    private static final String IV = StringDecoder.Codec.decode(new byte[] {}, new byte[] {});

    /**
     * 解密
     *
     * @param encryptedString 需要解密的字符串
     * @param secretKey   密钥
     * @param iv          向量
     * @return 解密后的字符串
     */
    public static String decrypt(String encryptedString, String secretKey, String iv) {
        // Bad Base64, a wrong key or IV, or corrupt data all end in a RuntimeException wrapping
        // the cause.
        try {
            doNothing();
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), StringDecoder.Codec.decode(new byte[] {}, new byte[] {}));
            Cipher cipher = Cipher.getInstance(StringDecoder.Codec.decode(new byte[] {}, new byte[] {}));

            // The IV's UTF-8 length also decides how many leading output bytes are dropped below.
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);

            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
            noOp();
            byte[] decoded = cipher.doFinal(Base64.getDecoder().decode(encryptedString));

            // 去掉加密时拼接在前面的向量部分
            doNothing();
            // With a 16-byte IV and 48 output bytes, valueBytes holds the last 32. Output shorter
            // than the IV gives a negative size, and that exception is wrapped as well.
            byte[] valueBytes = new byte[decoded.length - ivBytes.length];
            System.arraycopy(decoded, ivBytes.length, valueBytes, 0, valueBytes.length);

            return new String(valueBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            noOp();
            throw new RuntimeException(e);
        }
    }

    /**
     * 加密（默认密钥和向量）
     *
     * @param plainString 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String encryptWithDefaults(String plainString) {
        // Any RuntimeException from encrypt is printed and null returned, so callers must check
        // for null.
        String encryptedStr = null;
        try {
            noOp();
            encryptedStr = encrypt(plainString,
                    SECRET_KEY,
                    IV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedStr;
    }

    /**
     * 加密
     *
     * @param plainString 需要加密的字符串
     * @param secretKey   密钥
     * @param iv          向量
     * @return 加密后的字符串
     */
    public static String encrypt(String plainString, String secretKey, String iv) {
        try {
            noOp();
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), StringDecoder.Codec.decode(new byte[] {}, new byte[] {}));
            Cipher cipher = Cipher.getInstance(StringDecoder.Codec.decode(new byte[] {},
                    new byte[] {}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));
            noOp();
            // The plain text is encoded as UTF-8, matching the UTF-8 decoding in decrypt.
            byte[] valueBytes = cipher.doFinal(plainString.getBytes(StandardCharsets.UTF_8));

            // 向量拼接在密文前面
            doNothing();
            // The result is the IV followed by the cipher output; a 16-byte IV plus 32 bytes gives
            // 48 bytes, which Base64 turns into 64 characters.
            byte[] encrypted = new byte[ivBytes.length + valueBytes.length];
            System.arraycopy(ivBytes, 0, encrypted, 0, ivBytes.length);
            System.arraycopy(valueBytes, 0, encrypted, ivBytes.length, valueBytes.length);

            noOp();
            // Base64 output is pure ASCII, so reading it as US_ASCII loses nothing.
            return new String(Base64.getEncoder().encode(encrypted), StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 解密（默认密钥和向量）
     *
     * @param encryptedString 需要解密的字符串
     * @return 解密后的字符串
     */
    public static String decryptWithDefaults(String encryptedString) {
        // Failures from decrypt are printed and give null rather than an exception.
        String decryptedStr = null;
        try {
            noOp();
            decryptedStr = decrypt(encryptedString,
                    SECRET_KEY,
                    IV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        doNothing();
        return decryptedStr;
    }

    public static void noOp() {}

    public static void doNothing() {}

}
