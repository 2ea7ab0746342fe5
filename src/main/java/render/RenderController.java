/*
 * Drives rendering from an Android Handler. start creates a RenderHandler on the calling thread's
 * Looper, and its constructor posts message 1. Each message 1 takes a batch from ItemBuffer,
 * passes it to RenderManager.addItems and reposts itself after 100 ms. requestDraw posts message
 * 2, so an insertion into the buffer runs on that same thread. stop breaks the cycle by nulling
 * the manager, dropping queued message 1s and clearing the buffer.
 */
package render;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import tab.TabItem;

public class RenderController {

	private ItemBuffer buffer;
	private RenderManager manager;
	private RenderHandler renderHandler;

	public static class RenderRequest {
		public TabItem item;
		public int index;
	}

	public static class RenderHandler extends Handler {
		final private int frameDelay = 100;
		private RenderController owner;

		public RenderHandler(final RenderController owner) {
			this.owner = owner;
			obtainMessage(1).sendToTarget();
		}

		@Override
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// After stop the manager is null, so a message 1 already being handled ends here
				// without reposting.
				if (owner == null || RenderController.getManager(owner) == null) {
					break;
				}
				if (RenderController.getBuffer(owner) != null) {
					final ArrayList<TabItem> list = RenderController.getBuffer(owner).take();
					if (list != null) {
						RenderController.getManager(owner).addItems(list);
					}
				}
				final Message message = obtainMessage();
				message.what = 1;
				sendMessageDelayed(message, frameDelay);
				break;
			case 2:
				if (owner != null && msg.obj instanceof RenderRequest) {
					final RenderRequest request = (RenderRequest) msg.obj;
					// The index is passed on as is, and ItemBuffer.add appends for any negative
					// value.
					RenderController.getBuffer(owner).add(request.index, request.item);
				}
				break;
			}
		}

		public void release() {
			if (owner != null) {
				if (RenderController.getBuffer(owner) != null) {
					RenderController.getBuffer(owner).clear();
				}
				owner = null;
			}
		}
	}

	public RenderController(final ItemBuffer buffer, final RenderManager manager) {
		this.manager = manager;
		this.buffer = buffer;
	}

	public static ItemBuffer getBuffer(final RenderController controller) {
		return controller.buffer;
	}

	public static RenderManager getManager(final RenderController controller) {
		return controller.manager;
	}

	public void enqueue(final List<TabItem> list) {
		buffer.addAll(list);
	}

	public void stop() {
		manager = null;
		if (renderHandler != null) {
			renderHandler.removeMessages(1);
			renderHandler.release();
		}
	}

	public void start() {
		renderHandler = new RenderHandler(this);
	}

	public void requestDraw(final int index, final TabItem item) {
		// Before start has run, the request is dropped.
		if (renderHandler != null) {
			final RenderRequest request = new RenderRequest();
			request.index = index;
			request.item = item;
			final Message message = renderHandler.obtainMessage();
			message.obj = request;
			message.what = 2;
			renderHandler.sendMessage(message);
		}
	}
}
