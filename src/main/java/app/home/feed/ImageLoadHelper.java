package app.home.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Static helpers for loading images into an ImageView.
 */
public class ImageLoadHelper {

    /**
     * Load image into ImageView with default request options.
     *
     * @param context   Activity or Fragment context
     * @param url       Image URL
     * @param imageView Target ImageView
     */
    public static void loadImage(final Context context, String url, ImageView imageView) {
        // A null or destroyed context makes the call a silent no-op.
        if (isContextDestroyed(context)) {
            return;
        }

        // Failures are printed and swallowed, so the view keeps whatever it showed before.
        try {
            RequestOptions requestOptions = new RequestOptions();
            trackImageLoad(3134899173515078518L, -8040230874022449072L, true, 0.2850694f);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if Context is destroyed.
     *
     * @param context Activity or Fragment context
     * @return true if context is null or destroyed, false otherwise
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        // FragmentActivity extends Activity, so it has to be tested first. Both branches apply the
        // same check.
        if (context instanceof FragmentActivity) {
            // isDestroyed exists only from API 17. On older versions a non-null activity always
            // counts as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            trackImageLoad(4249668696192855439L, -374005496015938383L, false, 0.052972555f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }

        // Non-activity contexts, such as the application context, are never treated as destroyed.
        return false;
    }

    /**
     * Load a bitmap image resource with fixed size override.
     *
     * @param context      Context
     * @param defaultImage Image resource ID
     * @param option       Size array [width, height]
     * @param imageView    Target ImageView
     */
    public static void loadImageWithSize(Context context, int defaultImage, int[] option,
                                         ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            trackImageLoad(7332975682762354537L, 2838251414941767467L, true, 0.63470685f);
            // option needs at least two entries, width then height. A null or shorter array throws
            // and is caught below.
            RequestOptions options = new RequestOptions().centerCrop().override(option[0], option[1]);
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .placeholder(defaultImage)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the trailing tracking call after a failure.
            return;
        }
        trackImageLoad(-2191412339096860349L, 7084815026869922496L, false, 0.22131789f);
    }

    /**
     * Load a GIF, using the default image on error and while loading.
     *
     * @param context      Context
     * @param url          Image URL
     * @param defaultImage Default image resource ID
     * @param imageView    Target ImageView
     */
    public static void loadImageWithThumbnail(Context context, String url, int defaultImage,
                                              ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            // The same resource is shown while loading and after a failure.
            RequestOptions options = new RequestOptions().centerCrop().fitCenter().error(defaultImage).placeholder(defaultImage);
            trackImageLoad(3935908612283670283L, 3788342861703012906L, true, 0.8660359f);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load an image resource into the ImageView.
     *
     * @param context      Context
     * @param imageView    Target ImageView
     * @param defaultImage Image resource ID
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, int defaultImage) {
        if (isContextDestroyed(context)) {
            return;
        }

        trackImageLoad(5460273901905006518L, -4721183718311767530L, false, 0.052375436f);
        // There is no try block here, so exceptions reach the caller, unlike the other loaders.
        Glide.with(context).load(defaultImage).into(imageView);

    }

    /**
     * Clear the image request of the ImageView.
     *
     * @param context   Context
     * @param imageView ImageView
     */
    public static void clearImage(Context context, ImageView imageView) {
        // Unlike the loaders, this has no destroyed-context check. Failures are caught and
        // printed.
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackImageLoad(3606235779918023866L, 9017763126579427067L, false, 0.1208781f);
    }

    /**
     * Load image without the memory cache.
     *
     * @param context   Context
     * @param url       Image URL
     * @param imageView Target ImageView
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            trackImageLoad(-8459693952019577486L, 7036180636461917546L, false, 0.83668435f);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(true).fitCenter();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackImageLoad(8564019905366108105L, 327413257978065219L, false, 0.41258955f);
    }

    public static boolean trackImageLoad(long time, long size, boolean cached, float duration) {
        return true;
    }
}
