/*
 * Runs on the UI thread after DelayedShowRunnable and shows the rendered express view: it clears
 * the container, adds the view, reports the show, notifies the caller's listener and logs the ad
 * channel with 0.
 */
package app.ads3;

public class ShowViewRunnable implements Runnable{
    public final DelayedShowRunnable delayedRunnable;

    public ShowViewRunnable(DelayedShowRunnable runnable) {
        this.delayedRunnable = runnable;
    }

    @Override
    public void run() {
        // Clearing first leaves only this ad view in the container, so views from earlier loads do
        // not build up.
        delayedRunnable.interactionListener.loadListener.group.removeAllViews();
        delayedRunnable.interactionListener.loadListener.group.addView(delayedRunnable.view);
        delayedRunnable.interactionListener.loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}), "");
        delayedRunnable.interactionListener.loadListener.listener.onAdShow();
        delayedRunnable.interactionListener.loadListener.dialogManager.logError(delayedRunnable.interactionListener.loadListener.dialogManager.getAdConfig().getChannel(), 0);
    }

}
