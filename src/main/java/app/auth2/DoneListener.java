/*
 * Declares a single no-argument, no-result method, onDone, for implementers.
 */
package app.auth2;

public interface DoneListener {
    public void onDone();
}
