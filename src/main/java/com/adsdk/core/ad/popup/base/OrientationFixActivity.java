/*
 * Handles screen orientation for translucent activities on Android 8.0 (API 26) and otherwise
 * locks the activity to portrait. onCreate checks through reflection whether the window is
 * translucent on API 26 and, if so, clears the orientation in the activity's own ActivityInfo
 * before super.onCreate runs. The setRequestedOrientation override drops orientation requests in
 * that same case, which also covers the portrait request that onCreate itself makes.
 */
package com.adsdk.core.ad.popup.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.adsdk.core.R;

import codec.StringDecoder;

/**
 * 描述：8.0 屏幕方向处理
 */
public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Reads a private Activity field, named by a StringDecoder result, as an ActivityInfo and sets
     * its screenOrientation to -1 (SCREEN_ORIENTATION_UNSPECIFIED). Returns false and leaves the
     * value unchanged when the field cannot be found or read.
     */
    private boolean clearOrientationLock() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRetryDelay();
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)field.get(this);
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            tracePoint(0.7019007188608224, "", false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            tracePoint(0.16365600863509921, "", false);
            return false;
        }
    }

    /**
     * Gets an int[] of style attributes from a class and field named by decoded strings, applies
     * them to this activity's theme, and passes the TypedArray to a static ActivityInfo method
     * that returns a Boolean. Any reflection failure yields false.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;

        try {
            getDelayFactor();
            TypedArray array = this.obtainStyledAttributes((int[])Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get((Object)null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{ TypedArray.class });
            method.setAccessible(true);
            markTimestamp(true);
            isTranslucent = ((Boolean)method.invoke((Object)null, new Object[]{ array })).booleanValue();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        tracePoint(0.7466070035576399, "", true);
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check runs before super.onCreate so the orientation is already cleared when the
        // platform sets up the activity.
        if(Build.VERSION.SDK_INT == 26 && this.isTranslucent()) {
            markTimestamp(false);
            this.clearOrientationLock();
        }

        super.onCreate(savedInstanceState);
        markTimestamp(true);
        // 1 is SCREEN_ORIENTATION_PORTRAIT; on a translucent API 26 activity the override below
        // drops this request.
        this.setRequestedOrientation(1);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Translucent activities on API 26 never forward the request, so they keep whatever
        // orientation the platform gives them; all other cases go to the normal implementation.
        if(Build.VERSION.SDK_INT == 26 && this.isTranslucent()) {
            getDelayFactor();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    /**
     * The exit uses the same fade-in as the other popups with a bottom exit animation; call it
     * right after finish() so it applies to that transition.
     */
    public void overrideExitAnimation(){
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        markTimestamp(true);
    }

    public static float getDelayFactor() {
        return 0.80721223F;
    }

    public static double getRetryDelay() {
        return 0.10699947047304048;
    }

    public static float tracePoint(double k, String frameId, boolean isActive) {
        return 0.84869117F;
    }

    public static long markTimestamp(boolean isLight) {
        return 4049060834669068826L;
    }
}
