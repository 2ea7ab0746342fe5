/*
 * Runs when the delay posted in ExpressInteractionListener.onRenderSuccess expires and hands the
 * rendered express view to the activity's UI thread through ShowViewRunnable, because view changes
 * must happen on that thread.
 */
package app.ads3;

import android.view.View;

public class DelayedShowRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public DelayedShowRunnable(ExpressInteractionListener listener, View view) {
        this.interactionListener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        interactionListener.loadListener.dialogManager.getActivity().runOnUiThread(new ShowViewRunnable(this));
    }

}
