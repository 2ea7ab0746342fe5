/*
 * Callback passed to AdFactory.loadVideo, told when the video shows, fails or closes.
 */
package ads;

public interface VideoCallback {
    void onVideoShow();

    void onVideoError();

    void onVideoClose();
}
