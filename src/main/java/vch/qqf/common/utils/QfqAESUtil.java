package vch.qqf.common.utils;

import app.device2.SymmetricCipher;

/**
 * AES 加密（默认密钥和向量），null 表示加密失败
 */
public class QfqAESUtil {
    public static String encrypt(String plainString) {
        return SymmetricCipher.encryptWithDefaults(plainString);
    }
}
