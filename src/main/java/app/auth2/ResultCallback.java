/*
 * Declares a single no-argument onResult method; FusionState stores one such callback.
 */
package app.auth2;

public interface ResultCallback {
    public void onResult();
}
