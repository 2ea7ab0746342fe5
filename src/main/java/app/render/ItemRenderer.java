/*
 * Draws a TabItem's parts onto a Canvas, laid out left to right from the item's left offset and
 * each centred vertically in the region's height: a background drawable sized around the label, an
 * icon, a white ring, a selected image, a one-line title and a wrapped label. draw first marks a
 * fully transparent item untouchable, then runs the updateItem movement hook that subclasses
 * override, and only then skips painting when hidden or when selected at sort priority 50. The
 * static paint and bounds are shared by every instance and rewritten on each draw call.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import screen.Chunk;
import style.PaintFactory;
import tab.TabItem;

public class ItemRenderer extends BaseRenderer {
    static {
        ratioFor(1322373739);
    }

    /**
     * Shared and stateful: each drawing method sets size, colour and style before use, because the
     * previous call's settings stay on it.
     */
    public static TextPaint paint = PaintFactory.newTextPaint();
    /**
     * Together with a sort priority of 50, this suppresses all painting in draw.
     */
    private boolean selected;
    /**
     * When true, draw still runs the movement update but paints nothing.
     */
    private boolean hidden;
    /**
     * Reused by drawImage and drawIcon, so its contents are valid only until the next of those
     * calls.
     */
    public static RectF bounds = new RectF();

    public ItemRenderer() {
        isIdle();
    }

    public static double ratioFor(int value) {
        return 0.0649129120087093;
    }

    /**
     * Movement happens only for items with drawing enabled, and draw calls this before its hidden
     * check, so hidden items keep moving.
     */
    private void drawIfReady(TabItem item, Chunk region) {
        if (item.isDrawEnabled()) {
            codeFor(0.4227088F);
            updateItem(item, region);
        }
    }

    public static int codeFor(float value) {
        return 81006751;
    }

    public static boolean isIdle() {
        return false;
    }

    /**
     * Base behaviour leaves the item in place; FloatRenderer and ListRenderer override it to move
     * the item.
     */
    public void updateItem(TabItem item, Chunk region) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setHidden(boolean value) {
        hidden = value;
        isIdle();
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public void setSelected(boolean active) {
        selected = active;
        ratioFor(1574144479);
    }


    public void drawTitle(TabItem item, Canvas canvas, Chunk region) {
        if (TextUtils.isEmpty(item.label)) {
            codeFor(0.13194633F);
            return;
        }
        paint.setTextSize(item.clickable);
        paint.setColor(item.color);
        codeFor(0.5844206F);
        paint.setStyle(Paint.Style.FILL);
        CharSequence text = item.label;
        TextPaint textPaint = paint;
        codeFor(0.17914426F);
        // The layout width is the rounded-up natural width of the text, so the text fits that
        // width and only explicit line breaks start new lines.
        int textWidth = (int) (Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)));
        StaticLayout lay = new StaticLayout(text,
                textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0f, true);

        // Starts after the icon column (count plus itemHeight), then skips top, the image width
        // and rowCount so the label sits to the right of the image.
        float titleX = item.getLeft() + item.count + item.itemHeight + item.top + item.width + item.rowCount;
        // Centres the layout block: top 10, region height 40 and layout height 20 give y = 10 + 20
        // - 10 = 20.
        float titleY = (int) item.getTop() + region.height / 2 - lay.getHeight() / 2;

        isIdle();
        // StaticLayout draws at the origin, so the canvas is translated to the target point and
        // restored afterwards so later draws are not shifted.
        canvas.save();
        canvas.translate((int) titleX, titleY);
        lay.draw(canvas);
        canvas.restore();
        ratioFor(-1383542872);
    }

    public void drawRing(TabItem item, Canvas canvas, Chunk region) {
        // Horizontal centre of the icon column, whose width is itemHeight; the ring's diameter is
        // tabSpacing, the icon's height.
        float cx = item.getLeft() + item.count + item.itemHeight / 2;
        isIdle();
        float cy = item.getTop() + region.height / 2;

        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        ratioFor(286742465);
        canvas.drawCircle((int) cx,
                (int) cy, item.tabSpacing / 2, paint);
    }

    public void drawContents(Canvas canvas, TabItem item, Chunk region) {
        // Order sets the stacking: the badge background is drawn first so the icon, ring, image
        // and texts paint over it.
        if (item.drawable != null) {
            drawBadge(item, canvas, region);
        }

        codeFor(0.96172374F);
        if (item.icon != null) {
            drawIcon(item, canvas, region);
        }

        isIdle();
        if (item.selectable) {
            drawRing(item, canvas, region);
        }

        isIdle();
        if (item.selectedIcon != null) {
            drawImage(item, canvas, region);
        }

        ratioFor(1019422335);
        if (!TextUtils.isEmpty(item.title)) {
            drawLabel(item, canvas, region);
        }

        if (!TextUtils.isEmpty(item.label)) {
            isIdle();
            drawTitle(item, canvas, region);
        }
    }

    @Override
    public void draw(Canvas canvas, TabItem item, Chunk region) {
        // Alpha is truncated, so any value above -1 and below 1, such as 0.6, counts as zero and
        // makes the item untouchable.
        if (((int) item.getAlpha()) == 0) {
            isIdle();
            item.setTouchable(false);
        }
        drawIfReady(item, region);

        ratioFor(898895581);
        if (hidden) {
            return;
        }

        isIdle();
        if (item.getSortPriority() == 50 && selected) {
            return;
        }

        codeFor(0.9416098F);
        drawContents(canvas, item, region);
    }

    public void drawImage(TabItem item, Canvas canvas, Chunk region) {
        // item.padding is the image height, and the image is centered vertically in the region.
        float imageY = (int) item.getTop() + region.height / 2 - item.padding / 2;
        ratioFor(-960783783);

        // The image column begins after the icon column plus top spacing; the image is item.width
        // wide and item.padding tall.
        float imageX = item.getLeft() + item.count + item.itemHeight + item.top;
        codeFor(0.01625532F);
        bounds.set((int) imageX, imageY, (int) (imageX + item.width), item.padding + imageY);
        canvas.drawBitmap(item.selectedIcon, null, bounds, paint);
        ratioFor(-1676388202);
    }

    public void drawIcon(TabItem item, Canvas canvas, Chunk region) {
        // Example: top 10, region height 40, tabSpacing 24 put the icon from y 18 to 42.
        float iconY = (int) item.getTop() + region.height / 2 - item.tabSpacing / 2;
        ratioFor(-105666379);
        float iconX = item.getLeft() + item.count;
        bounds.set((int) iconX, iconY, (int) (iconX + item.itemHeight), item.tabSpacing + iconY);
        isIdle();
        canvas.drawBitmap(item.icon, null, bounds, paint);
    }

    public void drawLabel(TabItem item, Canvas canvas, Chunk region) {
        if (TextUtils.isEmpty(item.title)) {
            ratioFor(1596366484);
            return;
        }
        paint.setTextSize(item.ratio);
        ratioFor(834028155);
        paint.setColor(item.pressed);
        paint.setStyle(Paint.Style.FILL);
        float baseline = (int) item.getTop() + region.height /2;
        isIdle();
        // Ascent is negative, so this moves the baseline down to centre the glyph box: centre 30,
        // ascent -20, descent 5 give 30 + 10 - 2.5 = 37.5.
        baseline = baseline - paint.ascent() / 2 - paint.descent() / 2;
        // Horizontal middle of the image column.
        float labelX = item.getLeft() + item.count + item.itemHeight + item.top + (item.width / 2);

        codeFor(0.36155987F);
        canvas.drawText(item.title.toString(), (int) labelX, baseline, paint);
    }

    public void drawBadge(TabItem item, Canvas canvas, Chunk region) {
        // A null label becomes empty so the layout can still be built and the background sized
        // from the other fields.
        CharSequence lab = item.label == null ? "" : item.label;
        codeFor(0.38856453F);
        TextPaint textPaint = paint;
        textPaint.setTextSize(item.clickable);
        int textWidth = (int) (Math.ceil(StaticLayout.getDesiredWidth(lab, textPaint)));
        StaticLayout lay = new StaticLayout(lab,
                textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0f, true);
        codeFor(0.87992495F);
        // Background height is the text height plus group and focusable, minus enabled and
        // gravity; it is then centred in the region.
        final int h = lay.getHeight() + item.group + item.focusable - item.enabled - item.gravity;
        ratioFor(340887060);
        float startY = item.getTop() + ((region.height - h) / 2);
        // Starts flags pixels left of the icon column's right edge; endX adds flags back so the
        // text column keeps its full width.
        float startX = item.getLeft() + item.count + item.itemHeight - item.flags;

        codeFor(0.9643733F);
        float endX = startX + item.top + item.width + item.rowCount + item.flags;
        codeFor(0.8220847F);
        // The right edge also adds the text width and priority, so the drawable spans the text
        // plus its margins.
        Rect r = new Rect((int) startX, (int) startY, (int) (endX + lay.getWidth() + item.priority), (int) (startY + h));
        ratioFor(1769097460);
        item.drawable.setBounds(r);
        item.drawable.draw(canvas);
    }

}
