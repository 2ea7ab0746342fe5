// Stand-in for the GroMore (ByteDance mediation) SDK interface of the same name: events of the
// dislike dialog.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
