package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载的执行者，由应用实现并通过 QfqImageUtil.init 注入
 */
public interface QfqImageLoader {
    void load(ImageView view, int resId);

    void load(ImageView view, Drawable drawable);

    void load(ImageView view, String url, int width, int height, int cornerRadius, int placeholderId, int fallbackPlaceholderId);

    /**
     * Loads url into the view with this id inside the notification's RemoteViews.
     */
    void load(Context context, int icon, Notification notification, RemoteViews contentView, int id, String url);

    void preload(Context context, String url, int roundRadius);
}
