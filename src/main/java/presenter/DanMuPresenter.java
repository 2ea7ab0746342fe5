package presenter;

import android.graphics.Canvas;

import java.util.List;

import config.DanMuConfig;
import core.DanMuContainer;
import listener.ItemListener;
import render.ItemBuffer;
import render.RenderManager;
import render.RenderThread;
import screen.Chunk;
import tab.TabItem;

/**
 * Runs a danmaku view: items wait in an ItemBuffer, are handed to the RenderManager when a frame is
 * drawn, and a RenderThread asks the view for frames while items are moving.
 */
public class DanMuPresenter implements ItemListener {

	private final DanMuContainer container;
	private final RenderManager manager;
	private final ItemBuffer buffer;
	private final RenderThread thread;
	private DanMuConfig config;
	private boolean chunksReady;
	private boolean running;

	public DanMuPresenter(final DanMuContainer container) {
		this.container = container;
		manager = new RenderManager(container.getContext());
		buffer = new ItemBuffer(container.getContext());
		buffer.setListener(this);
		thread = new RenderThread(manager, container);
		thread.start();
		running = true;
	}

	public void insert(final int index, final TabItem item) {
		buffer.add(index, item);
		container.postInvalidate();
	}

	public void setList(final List<TabItem> items) {
		buffer.addAll(items);
		container.postInvalidate();
	}

	/**
	 * Moves the waiting items onto the screen, laying out the rows on the first frame.
	 */
	public void drawBack(final Canvas canvas) {
		if (!chunksReady) {
			manager.initChunks(canvas.getWidth(), canvas.getHeight());
			buffer.initChunks(canvas.getWidth(), canvas.getHeight());
			chunksReady = true;
		}
		manager.addItems(buffer.take());
	}

	public void drawFront(final Canvas canvas) {
		thread.drawFrame(canvas);
	}

	/**
	 * Starts the item at the edge its renderer moves it away from, as RenderManager does when it
	 * sends an item round again.
	 */
	@Override
	public void onItemTaken(final TabItem item, final Chunk[] chunks) {
		if (item.getIconSize() == 1) {
			item.setLeft(chunks[item.getStyle()].level);
		} else if (item.getIconSize() == 2) {
			item.setLeft(-item.getWidth());
		}
		item.setEnabled(true);
	}

	public boolean isRunning() {
		return running;
	}

	public void pause() {
		thread.pause();
		running = false;
	}

	public void resume() {
		thread.resumeRendering();
		running = true;
	}

	public void setEnabled(final boolean enabled) {
		manager.setPaintersEnabled(enabled);
	}

	public void setShowing(final boolean show) {
		manager.setPaintersVisible(!show);
	}

	public void setConfig(final DanMuConfig config) {
		this.config = config;
	}

	public void applyConfig() {
		manager.setListener(config);
	}

	public void destroy() {
		running = false;
		thread.terminate();
		buffer.clear();
	}
}
