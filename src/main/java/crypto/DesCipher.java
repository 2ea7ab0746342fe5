/*
 * Wraps Triple-DES in CBC mode with PKCS5 padding. The key is the string's default-charset bytes,
 * and the IV comes from CipherIv.generateIv with the cipher's block size, so encrypt and decrypt
 * pair up when given the same key and iv string. Every failure, from a rejected key length to bad
 * padding, is swallowed and returned as null. The string methods wrap the byte methods with
 * StringCodec and default-charset conversion.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {

	/**
	 * Both directions share this field, and it is not final, so changing it changes how encrypt
	 * and decrypt both run.
	 */
	public static String transformation = "DESede/CBC/PKCS5Padding";

	/**
	 * @param key
	 *            密钥
	 * @param input
	 *            解密数据
	 * @param iv
	 *            3des 向量 任意字符串
	 * @return 解密结果，失败时为 null
	 */
	public static byte[] decrypt(final String key, final byte[] input, final String iv) {
		byte[] decrypted = null;
		try {
			final SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
			final Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(CipherIv.generateIv(cipher, iv)));
			decrypted = cipher.doFinal(input);
		} catch (final Exception e) {
		}
		return decrypted;
	}

	/**
	 * @param key
	 *            密钥
	 * @param input
	 *            加密数据
	 * @param iv
	 *            DES向量 任意字符串类型
	 * @return 加密结果，失败时为 null
	 */
	public static byte[] encrypt(final String key, final byte[] input, final String iv) {
		byte[] resultByte = null;
		try {
			final SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
			final Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(CipherIv.generateIv(cipher, iv)));
			resultByte = cipher.doFinal(input);
		} catch (final Exception e) {
		}
		return resultByte;
	}

	/**
	 * @param key
	 *            密钥
	 * @param data
	 *            加密数据
	 * @param iv
	 *            向量
	 * @return 以密钥加密data，并且将密文编码后的字符串形式返回
	 */
	public static String encryptToString(final String key, final String data, final String iv) {
		String resultStr = null;
		try {
			resultStr = StringCodec.encode(encrypt(key, data.getBytes(), iv));
		} catch (final Exception ex) {
		}
		return resultStr;
	}

	/**
	 * @param key
	 *            密钥
	 * @param data
	 *            解密数据
	 * @param iv
	 *            向量
	 * @return 将data解码后以密钥解密并返回。
	 */
	public static String decryptToString(final String key, final String data, final String iv) {
		String resultStr = null;
		try {
			final byte[] resultByte = decrypt(key, StringCodec.decode(data), iv);
			// If decrypt failed, resultByte is null and this constructor throws, which the catch
			// turns into a null result.
			resultStr = new String(resultByte);
		} catch (final Exception ex) {
		}
		return resultStr;
	}

}
