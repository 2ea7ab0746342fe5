package crypto;

import android.util.Base64;

/**
 * Turns cipher bytes into text and back (Base64), for DesCipher's string forms.
 */
public class StringCodec {

	public static String encode(final byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(final String text) {
		return Base64.decode(text, Base64.NO_WRAP);
	}
}
