// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): the video area of a
// native ad.
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
