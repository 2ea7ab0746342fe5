package codec;

import app.ads.callback.AdCallbacks;

/**
 * Video listener that hands the end of the video (success flag and message) to a result
 * receiver.
 */
public class ByteCodec implements AdCallbacks.VideoListener {

    public interface Receiver {
        void onResult(boolean done, String msg);
    }

    private final Receiver receiver;

    public ByteCodec(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        receiver.onResult(success, msg);
    }
}
