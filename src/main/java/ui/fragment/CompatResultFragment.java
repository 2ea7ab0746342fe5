/*
 * AndroidX fragment that routes activity results to callbacks keyed by request code.
 * startActivityForResult registers the callback in the shared AdHelper2.callbacks SparseArray and
 * then launches. onActivityResult looks the code up, invokes the callback and removes it.
 * LegacyResultFragment uses the same array, so request codes must not clash across both fragments.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import bridge.ABTestClient;
import bridge.AdHelper2;

public class CompatResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getScale();
        SparseArray<ABTestClient> callbacks = AdHelper2.callbacks;
        ABTestClient callback = callbacks.get(requestCode);
        if (callback != null) {
            isEnabled("", -3850048576381245282L);
            callback.handleResult(resultCode, data);
            // Removal after handling makes each registration fire once; a later result with the
            // same code finds nothing and is ignored.
            callbacks.remove(requestCode);
        }
    }
    public void startActivityForResult(int requestCode, Intent data, Bundle options, ABTestClient callback) {
        // SparseArray.put replaces any callback already stored under this request code.
        AdHelper2.callbacks.put(requestCode, callback);
        recordEvent("", 1323557970605254469L, "");
        // Calls Fragment's (Intent, int, Bundle) overload, not this method, so it does not
        // recurse; the callback is registered before launch so the lookup can find it.
        startActivityForResult(data, requestCode, options);
    }

    public static void applyOptions(boolean flag, float value, double threshold, boolean flagRev) {}

    public static boolean isEnabled(String key, long timeout) {
        return false;
    }

    public static int getRetryCount() {
        return -2115056676;
    }

    public static int recordEvent(String key, long timeout, String context) {
        return 3286386;
    }

    public static double getScale() {
        return 0.7471578543340126;
    }
}
