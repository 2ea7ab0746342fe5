/*
 * A Paint subclass whose mode-taking constructors install a PorterDuffXfermode for that mode,
 * while the other constructors behave as plain Paint.
 */
package app.ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class PorterPaint extends Paint {
    public PorterPaint() {
    }

    public PorterPaint(int flags) {
        super(flags);
    }

    public PorterPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Overridden as a no-op, so locales passed in are dropped and the paint keeps its existing
     * text locales.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
