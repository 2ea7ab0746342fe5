/*
 * Callback reporting whether ads are enabled, plus a notice when one is shown.
 */
package ads.reward;

public interface AdResponseListener {

    void onResponse(boolean isAdEnable);

    void onAdShow();
}
