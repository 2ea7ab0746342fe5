/*
 * Shows a floating image inside a QfqFloatLayout, layered above sibling views, and forwards taps
 * on that image to one optional listener. Stopping, pausing and lifecycle binding are passed on to
 * the inner layout. bindLifecycle also registers an observer that makes this view and the inner
 * layout visible again on every ON_RESUME, undoing an earlier hide().
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {

    /**
     * Called with no arguments when the floating image, not the whole view, is tapped.
     */
    public interface ClickListener {
        void onClick();
    }

    private final ImageView floatImage;
    private final QfqFloatLayout floatLayout;
    /**
     * Only one listener is held, and each setListener call replaces it; while it is null, taps are
     * ignored.
     */
    private ClickListener clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as the root attaches the layout's children directly, so the two
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        // A raised Z puts this view in front of siblings that have a lower elevation plus
        // translationZ.
        setTranslationZ(10);

        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);
        // Taps are hooked to the image only, so touches on the rest of the frame never reach
        // handleClick.
        QfqFunctionUtil.setClickEvent(floatImage, this::handleClick);
    }


    private void handleClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void resetLayout() {
        floatLayout.stop();
    }

    public void bindLifecycle(LifecycleOwner it) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(it.getLifecycle());
        }
        if (it != null) {
            // The observer is added on every call, so calling bindLifecycle twice makes each
            // ON_RESUME run two visibility restores.
            it.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    setVisibility(View.VISIBLE);
                    if (floatLayout != null) {
                        floatLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Only the outer view is hidden; show() sets both the outer view and the inner layout visible.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * 显示
     */
    public void show() {
        setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses the inner layout's movement without changing visibility.
     */
    public void collapse() {
        floatLayout.pauseMoving();
    }
}
