/*
 * Keeps items waiting to be drawn and paints up to 30 of them per draw call onto a Canvas. Each
 * item goes into a Chunk chosen by its style, and its renderer is chosen by its icon size.
 * initChunks must run before any item is drawn. draw and addItems share the object's monitor, so
 * batches from RenderController never land in the middle of a draw.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;

import config.DanMuConfig;
import screen.Chunk;
import tab.TabItem;
import app.render.FloatRenderer;
import app.render.ItemRenderer;
import app.render.ListRenderer;
import app.device2.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class RenderManager {

	private static final int MAX_BATCH = 30;
	private Context context;
	private HashMap<Integer, ItemRenderer> painters = new HashMap<Integer, ItemRenderer>();
	private volatile ArrayList<TabItem> pending = new ArrayList<TabItem>();
	private DanMuConfig listener;
	private Chunk[] chunks;
	private static final int TILE_SIZE = 40;
	private boolean drawing;

	public RenderManager(final Context context) {
		this.context = context.getApplicationContext();
		registerPainters();
		setPaintersEnabled(false);
	}

	private synchronized void drawBatch(final ArrayList<TabItem> items, final Canvas canvas) {
		drawing = true;
		if (items == null || items.size() == 0)
			return;
		// The bound is re-read on every pass, and removing then re-appending leaves the size
		// unchanged. With five non-touchable items, i-- holds i at 0 while each one moves to the
		// end once; then all five come round again as touchable and go to their chunks.
		for (int i = 0; i < (items.size() > MAX_BATCH ? MAX_BATCH : items.size()); i++) {

			final TabItem item = items.get(i);
			// getStyle must be below chunks.length, the count that initChunks made.
			final Chunk chunk = chunks[item.getStyle()];
			if (item.isTouchable()) {
				final ItemRenderer painter = findPainter(item);
				chunk.addItem(item);
				if (item.isChecked()) {
					drawItem(item, painter, canvas, chunk);
				}
			} else {
				// reset the item's position and move it to the end of the list
				items.remove(i--);
				item.setEnabled(false);
				// Icon size 1 restarts at chunk.level and size 2 at minus the item's width; other
				// sizes keep their left.
				if (item.getIconSize() == 1)
					item.setLeft(chunk.level);
				else if (item.getIconSize() == 2) {
					item.setLeft(-item.getWidth());
				}
				item.setTouchable(true);
				items.add(item);
			}
		}
		drawing = false;
	}

	private ItemRenderer findPainter(final TabItem item) {
		final int style = item.getIconSize();
		// Keys 1 and 2 are set in registerPainters, so any other icon size gives null unless
		// registerPainter added it.
		return painters.get(style);
	}

	private int randomInterval() {
		// Math.random is in [0, 1), so this returns 15 to 34.
		return (int) (Math.random() * 20 + 15);
	}

	private void drawItem(final TabItem item, final ItemRenderer painter, final Canvas canvas,
			final Chunk chunk) {
		painter.draw(canvas, item, chunk);
	}

	private void registerPainters() {
		final ItemRenderer listPainter = new ListRenderer();
		final ItemRenderer floatPainter = new FloatRenderer();
		painters.put(2, floatPainter);
		painters.put(1, listPainter);
	}

	public void setPaintersEnabled(final boolean enabled) {
		for (final Integer style : painters.keySet()) {
			painters.get(style).setSelected(enabled);
		}
	}

	public void initChunks(final int maxLvl, final int maxDist) {
		final int size = ScreenUtil.dpToPx(context, TILE_SIZE);
		final int num = maxDist / size;
		chunks = new Chunk[num];
		for (int i = 0; i < num; i++) {
			final Chunk c = new Chunk();
			c.level = maxLvl;
			c.size = size;
			c.offset = i * size;
			c.limit = maxLvl;
			c.height = size;
			chunks[i] = c;
		}
	}

	public void draw(final Canvas canvas) {
		drawBatch(pending, canvas);
	}

	public synchronized void addItems(final ArrayList<TabItem> list) {
		if (list != null && list.size() > 0) {
			pending.addAll(list);
		}
	}

	public void registerPainter(final ItemRenderer painter, final int style) {
		if (painter == null)
			return;
		if (painters.containsKey(style))
			throw new IllegalArgumentException("Already has the key of painter");
		painters.put(style, painter);
	}

	public void setListener(final DanMuConfig listener) {
		this.listener = listener;
	}

	public boolean isIdle() {
		if (pending != null && pending.size() != 0)
			return false;
		// Clears drawing, which drawBatch leaves set when it returns early on an empty list.
		drawing = false;
		return true;
	}

	public void setPaintersVisible(final boolean hidden) {
		for (final Integer style : painters.keySet()) {
			painters.get(style).setHidden(hidden);
		}
	}
}
