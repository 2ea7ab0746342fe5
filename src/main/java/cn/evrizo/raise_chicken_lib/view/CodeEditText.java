package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 4 位验证码/密码输入框：每一位画在一个格子里，输满后回调 onTextFinished。
 */
public class CodeEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.parseColor("#FFC4C4C4"));
        textPaint.setColor(Color.parseColor("#FF2C2C2C"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextFinishListener(TextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextFinishListener == null) {
            return;
        }
        if (text.length() == CODE_LENGTH) {
            onTextFinishListener.onTextFinished(text, text.length());
        } else {
            onTextFinishListener.onTextChanged(text, text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int box = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(box * CODE_LENGTH + box, widthMeasureSpec), resolveSize(box, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float box = Math.min(height, width / (CODE_LENGTH + 1));
        float gap = (width - box * CODE_LENGTH) / (CODE_LENGTH + 1);
        textPaint.setTextSize(box / 2);
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = gap + i * (box + gap);
            canvas.drawRect(left, (height - box) / 2, left + box, (height + box) / 2, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2, height / 2 + box / 6, textPaint);
            }
        }
    }

    public interface TextFinishListener {
        void onTextFinished(CharSequence code, int length);

        void onTextChanged(CharSequence code, int length);
    }
}
