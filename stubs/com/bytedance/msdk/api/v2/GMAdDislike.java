// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a plain dislike dialog
// with one choice.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.app.AlertDialog;

public class GMAdDislike {
    private static final String CHOICE = "不感兴趣";

    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{CHOICE}, (dialog, which) -> {
                    if (callback != null) callback.onSelected(which, CHOICE);
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel();
                })
                .show();
        if (callback != null) callback.onShow();
    }
}
