/*
 * Declares the single-method callback that PayManager invokes once per payment with a success
 * flag, a result code and a message. It also declares twelve string constants, each produced by
 * StringDecoder when the interface is initialized.
 */
package app.pay;

import codec.StringDecoder;

public interface PayCallback {
    /**
     * The message can be null: AlipayHandler passes null when it forwards the payV2 status.
     */
    void onResult(boolean success, String code, String message);

    String PARAM_KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PARAM_KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
