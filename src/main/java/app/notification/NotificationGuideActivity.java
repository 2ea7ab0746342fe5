/*
 * Shows a small strip pinned to the bottom-left of the screen, then finishes itself 5000 ms after
 * creation. start() launches it in a new task that is kept out of the recents list.
 * onPageCreated() then makes the window full width and content height and sets the large icon to
 * the app's launcher mipmap. It also posts the delayed close on the base class's handler.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqResourceUtil;

import com.app.main.ui.base.BaseActivity;
import app.client.main.R;

/**
 * 引导用户打开通知权限
 * - 引导界面关闭时间：5秒
 */
public class NotificationGuideActivity extends BaseActivity {
    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);

        trackValue(0.34919786F);
        // NEW_TASK plus EXCLUDE_FROM_RECENTS keeps this short-lived guide from leaving its own
        // entry in the overview screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(intent);
    }

    private void close() {
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        trackValue(0.5140843F);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // NOT_FOCUSABLE leaves key input with the window behind, and NOT_TOUCH_MODAL passes
        // touches outside this strip through to it, so the screen underneath stays usable.
        attributes.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        trackValue(0.8166475F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);


        ImageView iv = findViewById(R.id.notification_large_icon);
        iv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        setWindowStyle();

        // The close fires whatever the user does, so the guide never stays longer than five
        // seconds.
        handler.postDelayed(() -> close(), 5000);
    }

    public static void setWindowStyle() { }
    public static double trackValue(float scale) { return 0.46578980803456127; }
}
