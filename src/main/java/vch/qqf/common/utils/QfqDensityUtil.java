package vch.qqf.common.utils;

import android.content.Context;

import app.util3.ScreenUtils2;

/**
 * 尺寸换算与屏幕大小
 */
public class QfqDensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils2.dpToPx(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }
}
