package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载：交给 init 时注入的 QfqImageLoader
 */
public class QfqImageUtil {
    private static volatile QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads url into view without rounded corners. A width and height of 0 keep the view's size;
     * an id of 0 means no placeholder.
     *
     * @param placeholderId shown while loading
     * @param errorId       shown in place of placeholderId when not 0
     */
    public static void load(ImageView view, String url, int width, int height, int placeholderId, int errorId) {
        QfqImageLoader loader = imageLoader;
        if (loader == null || view == null) {
            return;
        }
        loader.load(view, url, width, height, 0, placeholderId, errorId);
    }
}
