/*
 * Single-method callback that hands one string result back to its caller.
 */
package app.ads.callback;

public interface StringCallback {
    void onResult(String str);
}
