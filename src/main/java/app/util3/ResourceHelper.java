/*
 * Looks up resource ids by name and type in the calling app's own package, and builds notification
 * icons from them. getIdentifier wraps Resources.getIdentifier and gives 0 for a null context, an
 * unknown name or any exception. Each per-type getter only supplies the type string. Styleable ids
 * and arrays are read by reflection from the package's generated R$styleable class. The
 * notification helpers try a named drawable, then a mipmap with the same name, then a fixed
 * default drawable, then the app's launcher icon.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {

    /**
     * 0 means not found, and every caller below relies on it for its fallback checks.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        int id = 0;
        try {
            if(null != context) {
                id = context.getResources().getIdentifier(name, defType, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }


    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static final  int getStyleableId( Context context, String key ) {
        try {
            if(null == context) return 0;
            // The R class is looked up under the context's package name, so it must match the
            // package the resources were generated in. Otherwise the class is not found and the
            // result is 0.
            Class<?> myResCls = Class.forName( context.getPackageName() + ".R$styleable" );
            Field field = myResCls.getDeclaredField( key );
            // A missing class, a missing field, or a field that is not an Integer all fall into
            // the catch and give 0.
            return (Integer) field.get(null);
        } catch ( Throwable t ) {
        }
        return 0;
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static final int[] getStyleableArray( Context context, String key ) {
        try {
            if(null == context) return null;
            Class<?> myResCls = Class.forName( context.getPackageName() + ".R$styleable" );
            Field field = myResCls.getDeclaredField( key );
            // A field that is not an int[] throws ClassCastException, which is caught, so the
            // result is null.
            int[] intArray = (int[]) field.get(null);
            return intArray;
        } catch ( Throwable t ) {
        }
        return null;
    }

    /**
     * With a null context each name lookup gives 0, then getPackageManager throws. The exception
     * is caught and 0 is returned.
     */
    public static int getNotificationIcon(Context context,String icon) {
        int rid = 0;
        try{
            if (!TextUtils.isEmpty(icon)) {
                rid = ResourceHelper.getDrawableId(context, icon);
                if (rid == 0) {
                    rid = ResourceHelper.getMipmapId(context, icon);
                }
            }

            if (rid == 0) {
                rid = ResourceHelper.getDrawableId(context, "umeng_push_notification_default_small_icon");
            }

            if (rid == 0) {
                // applicationInfo.icon is itself 0 when the app declares no icon, so 0 can still
                // come back.
                rid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return rid;
    }

    public static Bitmap loadNotificationBitmap(Context context,boolean isLargeIcon,String icon,String defaultLargeIcon, String defaultSmallIcon) {
        Bitmap bitmap = null;
        try{
            if (isLargeIcon) {
                // The file path is icon followed by the decimal hashCode of defaultLargeIcon.
                // Example: "/cache/" and "a" give "/cache/97". A null defaultLargeIcon throws
                // here, and the method then returns null without trying the fallbacks.
                bitmap = BitmapFactory.decodeFile(icon + defaultLargeIcon.hashCode());
            }

            // A missing or undecodable file makes decodeFile return null, which leads to the
            // resource fallbacks.
            if (null == bitmap) {
                int rid = 0;
                // The fallback name comes from defaultSmallIcon, not icon, and the chain then ends
                // on a fixed large-icon default.
                if (!TextUtils.isEmpty(defaultSmallIcon)) {
                    rid = ResourceHelper.getDrawableId(context, defaultSmallIcon);
                    if (rid == 0) {
                        rid = ResourceHelper.getMipmapId(context, defaultSmallIcon);
                    }
                }

                if (rid == 0) {
                    rid = ResourceHelper.getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                if (rid == 0) {
                    rid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (rid != 0) {
                    // decodeResource returns null for a resource it cannot decode as a bitmap, so
                    // null can be returned even with a valid id.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), rid);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap loadBitmap(Context context,String icon) {
        // With isLargeIcon false the file arguments are never read. icon is used as the resource
        // name for the fallback chain.
        return loadNotificationBitmap(context,false,null,null,icon);
    }
}
