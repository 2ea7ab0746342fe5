/*
 * Bundles a View with a Rect, a corner radius, a background flag and a background color. The
 * constructor sets every field except bgColor, which stays 0 until setBgColor is called. The
 * helpers called by the constructor and the setters return constants and change nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private View view;
    private boolean needAddBg;
    private int radius;
    private Rect rect;
    private int bgColor;

    /**
     * Arguments are stored by reference, so a Rect the caller mutates afterwards is seen through
     * getRect.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        computeGuideRadius();
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        isBackgroundNeeded(0.4926376727913504, "wcxyw", 0.31475693F);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        isBackgroundNeeded(0.597379240683652, "jsrfhbm", 0.2957387F);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        computeGuideRadius();
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        isBackgroundNeeded(0.5869633319544404, "mhkivpcil", 0.21220624F);
    }

    public void setView(View view) {
        this.view = view;
        computeGuideRadius();
    }

    public static boolean isBackgroundNeeded(double ratio, String tag, float scale) {
        return true;
    }

    public static double computeGuideRadius() {
        return 0.7770322840676179;
    }
}
