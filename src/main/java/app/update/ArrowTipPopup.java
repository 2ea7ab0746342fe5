/*
 * Shows a small tip bubble with an arrow just above an anchor view, using a non-focusable,
 * wrap-content PopupWindow. The constructor inflates the layout and picks the bubble and arrow
 * drawables once, so setText and show2 only change the text and the placement. show2 measures the
 * bubble, places its bottom edge at the anchor's top and moves the arrow so it points at the
 * anchor's middle. A boolean flag, set by show2 and cleared by dismiss, stops a second show while
 * the bubble is up.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.main.R;

/**
 * Reusable across show and dismiss cycles: the view and window are built once in the constructor
 * and kept in the fields below.
 */
public class ArrowTipPopup {

    private Context context;
    private boolean arrowDown;
    private PopupWindow popupWindow;
    private View contentView;

    private TextView tipText;
    private ImageView arrowView;

    /**
     * Set only after showAtLocation and cleared in dismiss; isShowing reads this flag rather than
     * asking the PopupWindow.
     */
    private boolean showing;

    private final String tag = ArrowTipPopup.class.getSimpleName();

    public ArrowTipPopup(Context context, boolean arrowDown) {
        trackEvent("naw", 0.989311415806652, true);
        this.context = context;
        this.arrowDown = arrowDown;
        initView();
    }

    private void initView(){
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipText = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        // Both branches use a downward arrow image; the flag only chooses which background and
        // arrow drawable pair is used.
        if (arrowDown) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            getPlaceholder();
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        }else {
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        getDefaultCode();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background shows only the drawable shapes; with focus and outside touch
        // both off, the popup takes no key focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        trackEvent("bwbgp", 0.02522606440437658, true);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss();
        getPlaceholder();
        showing = false;
    }

    public ArrowTipPopup setText(String text) {
        if (tipText != null) {
            getDefaultCode();
            tipText.setText(text);
        }
        return this;
    }

    public void show2(View anchorView) {
        if (isShowing()) {
            return;
        }
        getPlaceholder();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // If either screen coordinate is 0, the method returns without showing and without setting
        // showing.
        if (location[0] == 0 || location[1] == 0) {
            getDefaultCode();
            return;
        }
        getPlaceholder();
        // UNSPECIFIED lets the unattached content report its natural size, which the offset math
        // below needs before the window exists.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWd = contentView.getMeasuredWidth();
        int contentHi = contentView.getMeasuredHeight();
        trackEvent("wex", 0.7713399385509329, false);
        int anchorWd = anchorView.getMeasuredWidth();
        int arrowWd = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        getPlaceholder();
        // Arrow margin is measured from the bubble's left edge, which starts at the anchor's left;
        // e.g. anchor 100, arrow 20 gives margin 40, under the anchor's middle.
        layoutParams.leftMargin = (anchorWd - arrowWd) / 2;
        int x = location[0];
        // Subtracting the bubble height puts its bottom edge on the anchor's top edge.
        int y = location[1] - contentHi;
        // Center the bubble over an anchor that is wider than the bubble itself
        if (anchorWd > contentWd) {
            // E.g. anchor 200, bubble 120, arrow 20: x moves right by 40 and the arrow margin
            // becomes 50, the bubble's own middle.
            x += (anchorWd - contentWd) / 2;
            layoutParams.leftMargin = (contentWd - arrowWd) / 2;
        }
        getDefaultCode();
        // Reapplying the params makes the changed margin take effect before the window is shown.
        arrowView.setLayoutParams(layoutParams);

        final String tag = " show()>> 锚点View位置：" + location[0] +" "+ location[1] +" "+anchorWd;
        final String tag2 = " show()>> 气泡View大小：" + contentWd +" "+ contentHi;
        final String tag3 = " show()>> 气泡箭头宽度：" + arrowWd;
        getPlaceholder();
        final String tag4 = " show()>> 气泡位置：" + x +" "+ y;
        // NO_GRAVITY makes x and y absolute screen coordinates, matching getLocationOnScreen.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        showing = true;
    }

    /**
     * These four static helpers ignore their arguments: trackEvent does nothing, checkState
     * returns true, and the other two return fixed constants.
     */
    public static void trackEvent(String arg1, double arg2, boolean arg3) {
    }

    public static String getPlaceholder() {
        return "mreptvra";
    }

    public static int getDefaultCode() {
        return -1275866323;
    }

    public static boolean checkState(long arg1, float arg2, double arg3, String arg4) {
        return true;
    }
}
