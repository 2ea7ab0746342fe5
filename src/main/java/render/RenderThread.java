/*
 * Runs a loop that sleeps 100 ms while paused or while the manager has nothing pending; otherwise
 * it calls waitForFrame on the container under a lock. The container is held weakly. terminate
 * stops the loop, and its interrupt cuts a sleep short so the running check can end it.
 */
package render;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import core.DanMuContainer;

public class RenderThread extends Thread {
	private static final int FRAME_DELAY_MS = 100;
	private volatile WeakReference<DanMuContainer> containerRef;
	private boolean paused = false;
	private RenderManager manager;
	private ReentrantLock lock = new ReentrantLock();
	private boolean running;

	public RenderThread(final RenderManager manager, final DanMuContainer container) {
		this.manager = manager;
		containerRef = new WeakReference<DanMuContainer>(container);
		running = true;
	}

	@Override
	public void run() {
		super.run();
		while (running) {
			final RenderManager current = manager;
			if ((current != null && current.isIdle()) || paused) {
				try {
					sleep(FRAME_DELAY_MS);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			lock.lock();
			try {
				if (containerRef != null && containerRef.get() != null) {
					containerRef.get().waitForFrame();
				}
			} finally {
				lock.unlock();
			}
		}

	}

	public void resumeRendering() {
		paused = false;
	}

	public void pause() {
		paused = true;
	}

	public void terminate() {
		running = false;
		containerRef.clear();
		// run catches the InterruptedException, then sees running is false and exits.
		interrupt();
		manager = null;
	}

	public void drawFrame(final Canvas canvas) {
		if (manager != null) {
			manager.draw(canvas);
		}
	}
}
