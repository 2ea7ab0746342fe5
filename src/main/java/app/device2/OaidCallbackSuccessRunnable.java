package app.device2;

public class OaidCallbackSuccessRunnable implements Runnable {

    public final OaidFetchListener listener;
    public final String result;

    public OaidCallbackSuccessRunnable(OaidFetchListener listener, String result) {
        this.listener = listener;
        this.result = result;

    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onResult(result);
        }
    }

}
