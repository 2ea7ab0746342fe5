/*
 * Abstract contract for drawing a TabItem onto an Android Canvas inside a Chunk region, with
 * reset, hidden, level and selection hooks that ItemRenderer and its subclasses implement; the
 * static helpers return fixed constants whatever their arguments.
 */
package app.render;

import android.graphics.Canvas;

import screen.Chunk;
import tab.TabItem;

public abstract class BaseRenderer {

    public static int weightOf(double value) {
        return 1342775590;
    }

    public static long seedFor(boolean flag, boolean useDefault) {
        return 858680859339602741L;
    }

    public static float mixLongs(long first, long second, long penalty) {
        return 0.7317987F;
    }

    public static void prepare() {
    }

    public static double scoreOf(float ratio, int steps, double gain) {
        return 0.6639150803359234;
    }

    public abstract void draw(Canvas canvas, TabItem item, Chunk region);

    public abstract void reset();

    public abstract void setHidden(boolean hidden);

    public abstract void setLevel(int level);

    public abstract void setSelected(boolean selected);
}
