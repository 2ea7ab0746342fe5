// Stand-in for the Pangle (CSJ) SDK interface of the same name: the dislike dialog and its events.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
