/*
 * Queues TabItems in two lists and hands them out one whole list at a time. take drains overflow,
 * which addAll fills, before it touches pending, which add fills, and it reports each item to the
 * listener along with the current chunks. RenderController calls take on a timer and passes the
 * result to RenderManager.
 */
package render;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import screen.Chunk;
import listener.ItemListener;
import tab.TabItem;
import app.device2.ScreenUtil;

public class ItemBuffer {

	private static final int TILE_SIZE = 40;
	private volatile ArrayList<TabItem> pending = new ArrayList<TabItem>();
	private volatile ArrayList<TabItem> overflow = new ArrayList<TabItem>();
	private static final int MAX_BATCH = 30;
	private ItemListener listener;

	private Chunk[] chunks;
	private ReentrantLock lock = new ReentrantLock();
	private Context context;

	public ItemBuffer(final Context context) {
		this.context = context.getApplicationContext();
	}

	public boolean isEmpty() {
		return pending.size() == 0 && overflow.size() == 0;
	}
	
	public void clear() {
		pending.clear();
		overflow.clear();
		context = null;
	}

	public synchronized ArrayList<TabItem> take() {
		if (isEmpty()) {
			return null;
		}
		final ArrayList<TabItem> items = overflow.size() > 0 ? overflow : pending;
		final ArrayList<TabItem> result = new ArrayList<TabItem>();
		// keeps taking the head item until the list is empty
		while ((items.size() > MAX_BATCH ? MAX_BATCH : items.size()) > 0) {
			final TabItem item = items.get(0);
			// setListener must have been called first, and chunks stays null until initChunks
			// runs.
			listener.onItemTaken(item, chunks);
			result.add(item);
			items.remove(0);
		}
		if (result.size() > 0) {
			return result;
		}
		return null;
	}

	public void initChunks(final int maxLvl, final int maxDist) {
		final int size = ScreenUtil.dpToPx(context, TILE_SIZE);
		// Integer division drops the remainder: if dpToPx returns 120 and maxDist is 1000, num is
		// 8 and the offsets run 0, 120, ..., 840.
		final int num = maxDist / size;
		chunks = new Chunk[num];
		for (int i = 0; i < num; i++) {
			final Chunk c = new Chunk();
			c.level = maxLvl;
			c.size = size;
			c.offset = i * size;
			chunks[i] = c;
		}
	}

	public void add(final int index, final TabItem tabItem) {
		lock.lock();
		try {
			// An index of 0 or more inserts at that position and must not exceed pending.size();
			// any negative index appends.
			if (index > -1) {
				pending.add(index, tabItem);
			} else {
				pending.add(tabItem);
			}
		} finally {
			lock.unlock();
		}
	}

	public void setListener(final ItemListener listener) {
		this.listener = listener;
	}

	public synchronized void addAll(final List<TabItem> list) {
		lock.lock();
		try {
			overflow.addAll(list);
		} finally {
			lock.unlock();
		}
	}

}
