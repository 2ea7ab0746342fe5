/*
 * Declares one operation that takes a non-null LoadCallback, the ad load listener its
 * documentation names.
 */
package ads;

import androidx.annotation.NonNull;

import ad.mediation.LoadCallback;

public interface AdRequestHandler {
    /**
     * @param listener     广告加载监听器
     */
    void handleResponse(@NonNull LoadCallback listener);

}
