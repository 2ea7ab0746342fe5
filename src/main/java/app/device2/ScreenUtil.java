/*
 * Reads screen size and density from a Context's display metrics to convert between dp and pixels,
 * converts angles, and uses reflection to find an activity. The size, unit and angle helpers are
 * independent static functions with no shared state, and getScreenSizeString only joins the two
 * size getters. getTopActivity gets an instance from a class and a static method named by decoded
 * strings, reads a map-valued field from it, and returns the activity held by the first map value
 * whose decoded-named boolean field is false. It returns null when no record matches or a checked
 * reflective step fails.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates; at density 2.75,
     * 10dp gives 27.5 + 0.5 = 28px. Truncation goes toward zero, so this rounding holds only for
     * non-negative input.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        fillerDoubleNoArgs2();
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding; at density 2.75, 28px gives 10.18 + 0.5, which
     * truncates to 10dp.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        fillerDoubleNoArgs2();
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getScreenSizeString(Context context) {
        // Width comes first, then a decoded separator string, then height.
        return getScreenWidth(context)
                +StringDecoder.Codec.decode(new byte[] {}, new byte[] {})
                + getScreenHeight(context);
    }

    /**
     * 通过反射查找当前未暂停的Activity
     */
    public static Activity getTopActivity(){
        Class activityThreadClass = null;
        try {
            fillerDoubleNoArgs2();
            // A missing class raises ClassNotFoundException, which is caught below and leads to
            // the null return.
            activityThreadClass = Class
                    .forName(StringDecoder.Codec.decode(new byte[] {},
                            new byte[] {}));
            // Passing null as the receiver means the named no-argument method must be static, or
            // invoke fails.
            Object activityThread = activityThreadClass.getMethod(StringDecoder.Codec.decode(new byte[] {},
                    new byte[] {})).invoke(null);
            // getDeclaredField finds only fields declared on that exact class, not inherited ones,
            // and setAccessible is needed to read non-public fields.
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.Codec.decode(new byte[] {}, new byte[] {}));
            activitiesField.setAccessible(true);
            // The raw cast assumes the field holds a Map; a ClassCastException is not among the
            // caught types and would reach the caller.
            Map activities = (Map) activitiesField.get(activityThread);
            fillerFloat(0.59496355f, 0.3746994f, 0.53052956f);
            // Iteration order of the map decides which record wins when several satisfy the check
            // below.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder
                        .Codec.decode(new byte[] {},
                                new byte[] {}));
                pausedField.setAccessible(true);
                // getBoolean needs a boolean field; an IllegalArgumentException would not be
                // caught here.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder
                            .Codec.decode(new byte[] {},
                                    new byte[] {}));
                    fillerLong(-2759817036833594152L, "", 2639998115762563129L);
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            fillerLong(-7795250126258919894L, "qisca", -8755196160067041593L);
            e.printStackTrace();
            fillerLong(6481940830100168056L, "", -6520036937798210534L);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same formula as Math.toRadians; 180 degrees gives π.
     */
    public static double toRadians(double angdeg) { return angdeg * Math.PI / 180; }

    public static double toDegrees(double angrad) { return angrad * 180 / Math.PI;}

    public static double fillerDoubleNoArgs2() { return 0.44076561960354954; }
    public static int fillerFloat(float fa, float fb, float fc) { return 89825606; }
    public static void fillerVoid(boolean ba, long lv) { }
    public static long fillerLong(long l, String s, long m) { return -5252899449083547329L; }
}
