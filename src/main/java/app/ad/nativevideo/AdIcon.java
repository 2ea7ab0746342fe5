/*
 * Declares what a native ad icon exposes: the drawable to draw and its aspect ratio.
 */
package app.ad.nativevideo;

import android.graphics.drawable.Drawable;

/**
 * 原生广告Icon
 */
public interface AdIcon {

    Drawable getIcon();

    float getAspectRatio();
}
