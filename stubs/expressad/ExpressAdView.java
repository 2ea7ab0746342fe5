// Stand-in for the vivo unified-ad SDK splash view (imported by the app under the package expressad):
// a load hands a plain placeholder view to the callback, reports it shown, and on the next main-loop
// turn reports it skipped.
package expressad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adrequest.AdRequest;

public class ExpressAdView {
    private final Activity activity;
    private final ExpressAdCallback callback;
    private final AdRequest request;
    private boolean destroyed;

    public ExpressAdView(Activity activity, ExpressAdCallback callback, AdRequest request) {
        this.activity = activity;
        this.callback = callback;
        this.request = request;
    }

    public void load() {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        callback.onAdLoaded(placeholder);
        callback.onAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onAdSkip();
            }
        });
    }

    /** Bid price of the loaded ad (none for the placeholder). */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
