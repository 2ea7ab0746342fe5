/*
 * Result callback with a success flag and message; onVideoSkip defaults to a no-op.
 */
package ads.reward;

public interface ResponseCallback {

    void onResponse(boolean success, String message);

    default void onVideoSkip() {
    }

}
