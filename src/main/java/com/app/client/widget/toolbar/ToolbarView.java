/*
 * Sets up a title bar by inflating a layout into itself and styling its title from the
 * android-namespace attributes of its own XML tag. The constructor reads text, color, size and
 * style straight from the raw AttributeSet, trying a literal value first and then a resource
 * reference. The public methods find a Toolbar by id when the layout has one. Otherwise they fall
 * back to a separate back-button view.
 */
package com.app.client.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.client.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        trackEvent(6376496449582231730L, false, -1489581428384687527L);
    }

    /**
     * Looked up on every call; returns null when the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trackEvent(3781841860598663042L, false, 5427107600409576966L);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            // A menuId of 0 only sets the listener and inflates nothing.
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
        traceState(false, "ldjvteqmmv");
    }

    /**
     * Without a Toolbar, the fallback back view is made INVISIBLE, so it keeps its space in the
     * layout.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trackEvent(-7065262324788263003L, false, 5517583634364895333L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            traceState(true, "bnwv");
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
        trackEvent(2289902217822034359L, false, 2347925320129874288L);
    }

    /**
     * The icon resource is used only with a Toolbar. The fallback view keeps its own image and
     * just gets shown and given the listener.
     */
    public void setBackButton(@DrawableRes int resId, OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trackEvent(8879477439829072031L, false, 1293550035556239517L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            trackEvent(6042587545110833032L, true, -3225122558437016062L);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(onClickListener);
            }
        }
        trackEvent(2239706193393436688L, true, -3578607647120989288L);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceState(true, "icjo");
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // the inflated layout can be replaced through android:layout
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // The layout is inflated before any attribute is read, because the title view only exists
        // after this.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        trackEvent(3009718866727660190L, true, 442921570395482394L);
        TextView titleTv = getTitleTv();
        // Styling is skipped when there are no attributes or no title view, for example when built
        // from code.
        if (titleTv != null && attrs != null) {
            //解析属性
            int resid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            traceState(true, "ibgotwfak");
            // -1 means there is no resource reference, so the literal text is used instead, or
            // null when the attribute is absent.
            if (resid != -1) {
                titleTv.setText(resid);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            trackEvent(-2032917441926912377L, true, 3782104805237282077L);
            // -1 is also opaque white, so a literal color is confirmed by a second read with another
            // default; only when it is absent is a color resource reference tried.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (color != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(color);
            } else {
                resid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                traceState(true, "coudegjic");
                if (resid != -1) {
                    titleTv.setTextColor(context.getColor(resid));
                }
            }
            // A plain integer size goes through TextView.setTextSize(float), which uses sp. Sizes
            // given by resource or as a dimension string are resolved to pixels and set in px.
            int size = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            trackEvent(3978781498500940479L, false, -4002375745191259615L);
            if (size != -1) {
                titleTv.setTextSize(size);
            } else {
                resid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (resid != -1) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(resid));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // The last resort resolves the dimension string through the theme, keeps the
                    // current size if that fails, and recycles the TypedArray afterwards.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, titleTv.getTextSize()));
                    a.recycle();
                }
            }

            traceState(true, "wtujgh");
            // The style flags go to setTypeface with a null base, so the title keeps the default
            // family with that style applied.
            int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (style != -1) {
                titleTv.setTypeface(null, style);
            }
        }
    }

    /**
     * Returns a fixed value whatever the arguments, with no side effects; traceState below does
     * the same.
     */
    public static long trackEvent(long j, boolean bl, long j2) {
        return -6387334670044743849L;
    }

    public static double traceState(boolean bl, String state) {
        return 0.48158691102024953;
    }
}
