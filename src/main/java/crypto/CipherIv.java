/*
 * Derives a block-sized IV from a string; DesCipher calls it with the caller's iv text in both
 * directions.
 */
package crypto;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIv {

	public static byte[] generateIv(Cipher cipher, String s) {
		final SecureRandom random = new SecureRandom();
		final int blockSize = cipher.getBlockSize();
		if (TextUtils.isEmpty(s)) {
			s = String.valueOf(random.nextDouble());
		}
		final byte[] dataBytes = new byte[blockSize * 2];
		final byte[] initOr = new byte[blockSize];
		random.nextBytes(initOr);
		// the second half is masked with dataBytes[0], which the loop never sets
		for (int i = 1; i < dataBytes.length; i++) {
			// The index wraps around the string: with a 3-character s, i from 1 upward reads
			// characters 1, 2, 0, 1, 2 and so on, keeping only the low 7 bits of each code point.
			int codePoint = s.codePointAt(i % s.length());
			dataBytes[i] = (byte) (codePoint & 0x7f);
			if (i >= blockSize) {
				dataBytes[i] = (byte) (dataBytes[i] & dataBytes[0]);
			}
		}
		System.arraycopy(dataBytes, blockSize, initOr, 0, blockSize);
		return initOr;
	}
}
