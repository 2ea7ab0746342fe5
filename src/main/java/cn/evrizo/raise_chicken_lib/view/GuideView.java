package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * 新手引导蒙层：压暗整个页面，把高亮的控件挖空，并在目标控件旁显示一段说明文字和箭头。
 * 不可取消时触摸穿透到下面的控件；可取消时点击蒙层即移除。
 */
public class GuideView extends FrameLayout {
    public enum ContentLocation {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView contentView;
    private final List<GuideViewBean> highlights = new ArrayList<>();
    private View targetView;
    private View highlightView;
    private ContentLocation contentLocation = ContentLocation.BOTTOM;
    private int offsetX;
    private int offsetY;
    private int arrowOffset;
    private boolean cancelable = true;

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.parseColor("#99000000"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        arrowPaint.setColor(Color.WHITE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#FF2C2C2C"));
        contentView.setBackgroundColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        return this;
    }

    public GuideView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    public GuideView setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        return this;
    }

    /**
     * 加到 parent 上显示；parent 上已有的引导先移除，同一时间只显示一个。
     */
    public void show(ViewGroup parent, List<GuideViewBean> beans) {
        if (parent == null) {
            return;
        }
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof GuideView) {
                parent.removeViewAt(i);
            }
        }
        highlights.clear();
        if (beans != null) {
            highlights.addAll(beans);
        }
        if (cancelable) {
            setOnClickListener(v -> dismiss());
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private Rect rectOf(View view) {
        Rect rect = new Rect();
        if (view == null) {
            return rect;
        }
        int[] self = new int[2];
        int[] other = new int[2];
        getLocationInWindow(self);
        view.getLocationInWindow(other);
        rect.set(other[0] - self[0], other[1] - self[1], other[0] - self[0] + view.getWidth(), other[1] - self[1] + view.getHeight());
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect target = rectOf(targetView);
        int x;
        int y;
        switch (contentLocation) {
            case LEFT:
                x = target.left - contentView.getMeasuredWidth();
                y = target.top;
                break;
            case TOP:
                x = target.left;
                y = target.top - contentView.getMeasuredHeight();
                break;
            case RIGHT:
                x = target.right;
                y = target.top;
                break;
            default:
                x = target.left;
                y = target.bottom;
                break;
        }
        contentView.setTranslationX(x + offsetX);
        contentView.setTranslationY(y + offsetY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        List<GuideViewBean> all = new ArrayList<>(highlights);
        if (all.isEmpty() && highlightView != null) {
            all.add(new GuideViewBean(highlightView, false, 0, new Rect()));
        }
        for (GuideViewBean bean : all) {
            Rect rect = bean.getView() != null ? rectOf(bean.getView()) : bean.getRect();
            if (rect == null) {
                continue;
            }
            if (bean.getRect() != null) {
                bean.getRect().set(rect);
            }
            canvas.drawRoundRect(new RectF(rect), bean.getRadius(), bean.getRadius(), clearPaint);
            if (bean.isNeedAddBg()) {
                Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
                bg.setColor(bean.getBgColor());
                canvas.drawRoundRect(new RectF(rect), bean.getRadius(), bean.getRadius(), bg);
            }
        }
        // 箭头画在说明文字朝向目标控件的一边（ux、uy 为朝外方向），位置随 arrowOffset 偏移
        float left = contentView.getTranslationX();
        float top = contentView.getTranslationY();
        float edgeX;
        float edgeY;
        float ux = 0;
        float uy = 0;
        switch (contentLocation) {
            case LEFT:
                edgeX = left + contentView.getWidth();
                edgeY = top + contentView.getHeight() / 2f + arrowOffset;
                ux = 1;
                break;
            case TOP:
                edgeX = left + contentView.getWidth() / 2f + arrowOffset;
                edgeY = top + contentView.getHeight();
                uy = 1;
                break;
            case RIGHT:
                edgeX = left;
                edgeY = top + contentView.getHeight() / 2f + arrowOffset;
                ux = -1;
                break;
            default:
                edgeX = left + contentView.getWidth() / 2f + arrowOffset;
                edgeY = top;
                uy = -1;
                break;
        }
        float size = 6 * getResources().getDisplayMetrics().density;
        Path arrow = new Path();
        arrow.moveTo(edgeX + ux * size, edgeY + uy * size);
        arrow.lineTo(edgeX - uy * size, edgeY + ux * size);
        arrow.lineTo(edgeX + uy * size, edgeY - ux * size);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
        super.dispatchDraw(canvas);
    }
}
