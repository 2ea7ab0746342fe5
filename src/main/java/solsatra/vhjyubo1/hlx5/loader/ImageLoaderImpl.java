/*
 * Implements the image-loader interface on Glide. Each call becomes a Glide request for a resource
 * id, a drawable or a URL. The target is an ImageView, a view inside a notification's RemoteViews,
 * or only the cache in the case of preload. For URL loads into a view, a RequestOptions chain is
 * built step by step, and later size overrides replace earlier ones before the options are
 * applied.
 */
package solsatra.vhjyubo1.hlx5.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;


import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView view, int resId) {
        // Glide.with(view) binds the request to the lifecycle of the view's host.
        Glide.with(view).load(resId).into(view);
        fixedImageCode(false, 5146231599935413378L, 4205301292781187419L, false);
    }

    @Override
    public void preload(Context context, String url, int roundRadius) {
        RequestOptions mRequestOptions = new RequestOptions().dontAnimate();
        ignoreImageArgs(-1540322098, false, 0.28373843F);
        mRequestOptions = mRequestOptions.centerCrop();
        // The radius is used as both width and height of the override. For example, roundRadius 40
        // preloads a 40x40 center-cropped image. With 0 or less, the source size is kept.
        if (roundRadius > 0) {
            mRequestOptions = mRequestOptions.override(roundRadius, roundRadius);
        }

        fixedImageScale();
        // preload() fills Glide's cache without a target, so a later load of the same URL with
        // matching options can be served from it.
        Glide.with(context).load(url).apply(mRequestOptions).preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
        ignoreImageArgs(2121545994, false, 0.18992656F);
    }

    @Override
    public void load(Context context, @NonNull int icon, @NonNull Notification notification, @NonNull RemoteViews contentView, @IdRes @NonNull int id, @NonNull String url) {
        // asBitmap is required because NotificationTarget takes a Bitmap. It sets the Bitmap on
        // view id inside contentView and re-posts the notification under the id passed here as
        // icon.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, id, contentView, notification, icon));
        ignoreImageArgs(-1771040208, false, 0.19077247F);
    }

    @Override
    public void load(ImageView view, String url, int width, int height, int cornerRadius, int placeholderId, int fallbackPlaceholderId) {
        RequestOptions mRequestOptions = new RequestOptions();
        fixedImageCheck(-929166478, -1637084884432555049L, 1407569761, "ymewyqfboh");
        mRequestOptions = mRequestOptions.centerCrop();
        // ImageView reports Integer.MAX_VALUE for a max size that was never set, so this check
        // only takes limits the layout really defines.
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            mRequestOptions = mRequestOptions.override(view.getMaxWidth(), view.getMaxHeight());
        }

        fixedImageCode(true, -5664258177656102881L, 5784758400185928568L, true);
        // When both are positive, this override replaces the max-size one above. For example, a
        // view capped at 300x300 with width 100 and height 80 is loaded at 100x80.
        if (width > 0 && height > 0) {
            mRequestOptions = mRequestOptions.override(width, height);
        }

        if (cornerRadius > 0) {
            fixedImageScale();
            // Rounds the corners by cornerRadius pixels; this step is skipped for 0 or less.
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(cornerRadius));
        }

        // 0 means no placeholder, since valid resource ids are non-zero.
        if (placeholderId != 0) {
            mRequestOptions = mRequestOptions.placeholder(placeholderId);
        }

        fixedImageCheck(-2087715970, 7212945979484590306L, -47142532, "gqqdinqup");
        if (fallbackPlaceholderId != 0) {
            // Glide shows this drawable when the URL load fails; 0 leaves it unset.
            mRequestOptions = mRequestOptions.error(fallbackPlaceholderId);
        }

        Glide.with(view).load(url).apply(mRequestOptions).into(view);
        ignoreImageArgs(-468656535, true, 0.48088086F);
    }

    // 固定返回值，调用方不使用结果
    public static String fixedImageName(double weight) {
        return "ynfwlko";
    }

    public static void ignoreImageArgs(int count, boolean flag, float ratio) {}

    public static String fixedImageCode(boolean flag, long seed, long offset, boolean enabled) {
        return "ctu";
    }

    public static boolean fixedImageCheck(int count, long seed, int offset, String label) {
        return true;
    }

    public static float fixedImageScale() {
        return 0.32387137F;
    }
}
