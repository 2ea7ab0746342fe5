package style;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintFactory {

    public static TextPaint newTextPaint() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
