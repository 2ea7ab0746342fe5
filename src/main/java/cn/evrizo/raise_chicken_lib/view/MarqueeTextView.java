/*
 * A text view that always reports itself as focused.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.ArgumentTag;
import annotation.NonNull2;

public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public MarqueeTextView(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NonNull2 Context context, @Nullable @ArgumentTag AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NonNull2 Context context, @Nullable @ArgumentTag AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // TextView scrolls a marquee only while it is focused or selected. Answering true keeps
        // the marquee running without the view holding input focus, even for several such views at
        // once.
        return true;
    }
}
