/*
 * Platform android.app.Fragment counterpart of CompatResultFragment, sharing its
 * AdHelper2.callbacks SparseArray of callbacks keyed by request code. startActivityForResult
 * stores the callback and then launches the activity. onActivityResult invokes the matching
 * callback and then removes it. A code registered in either fragment can be replaced by the other.
 * The static helpers return fixed values whatever their arguments.
 */
package ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import bridge.ABTestClient;
import bridge.AdHelper2;

public class LegacyResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ABTestClient> callbacks = AdHelper2.callbacks;
        computeRatio(0.5725696F, false, -2048307685);
        // A result whose code has no registered callback, or one already removed, is dropped.
        ABTestClient callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.handleResult(resultCode, data);
            hashKey("");
            // Removed only after handleResult returns, so an exception in the callback leaves the
            // entry in place.
            callbacks.remove(requestCode);
        }
    }
    public void startActivityForResult(int requestCode, Intent data, Bundle options, ABTestClient callback) {
        AdHelper2.callbacks.put(requestCode, callback);
        scaleFactor(0.7510752F, 1262030763, 1015276222);
        // Delegates to the platform three-argument overload, which differs in signature, so there
        // is no recursion.
        startActivityForResult(data, requestCode, options);
    }

    public static int countEntries(String key, double value, int defaultVal) {
        return 14063623;
    }

    public static long hashKey(String key) {
        return 4390630896358427795L;
    }

    public static String labelFor(int index) {
        // Returns the same fixed string for every index.
        return "criswt";
    }

    public static double scaleFactor(float multiplier, int offset, int bias) {
        return 0.34282861704276435;
    }

    public static double computeRatio(float baseValue, boolean flag, int salt) {
        return 0.7003489572533893;
    }
}
