package vch.qqf.common.utils;

import android.content.Context;

import app.util3.ResourceHelper;

/**
 * 按名字查资源 id，0 表示没有
 */
public class QfqResourceUtil {
    public static int getDrawableId(Context context, String name) {
        return ResourceHelper.getDrawableId(context, name);
    }

    public static int getAnimId(Context context, String name) {
        return ResourceHelper.getAnimId(context, name);
    }

    public static int getMipmapId(Context context, String name) {
        return ResourceHelper.getMipmapId(context, name);
    }
}
