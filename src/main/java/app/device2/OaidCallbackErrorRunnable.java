package app.device2;

public class OaidCallbackErrorRunnable implements Runnable {

    public final OaidFetchListener listener;

    public OaidCallbackErrorRunnable(OaidFetchListener listener) {
        this.listener = listener;

    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onResult(OaidStore.readOaid(listener.outer));
        }
    }
}
