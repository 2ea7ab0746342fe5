/*
 * Keeps a shared list of entries that pair an id with a ResultListener, and delivers results to
 * them by id. addTask appends entries, updateTask hands a url to the first entry with a matching
 * id, removeTask drops every entry with that id, and resetMatching sends null to entries whose id
 * starts with a decoded prefix. scheduleUpdate and scheduleRemoval run the update or removal one
 * second later through a Handler. The track, measure and flush methods and the nested helper
 * methods return fixed values or do nothing.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class ClickTaskManager {

    /**
     * The shared instance is created eagerly, but the public constructor still allows separate
     * managers, each with its own list.
     */
    private static final ClickTaskManager INSTANCE = new ClickTaskManager();

    private List<TaskEntry> tasks;
    private TaskHandler handler;

    public ClickTaskManager() {
        track("", "", "", false);
        // The list is synchronized for single calls, and the manager's own methods also lock on
        // the instance.
        tasks = Collections.synchronizedList(new ArrayList<>());
    }

    public static ClickTaskManager getInstance() {
        return INSTANCE;
    }


    public synchronized void updateTask(String id, String url) {
        for (TaskEntry task : tasks) {
            flush(true);
            // Because of the break, only the first entry with the id receives the url. Later
            // entries with the same id get nothing, and matched entries stay in the list.
            if (task.getId().equals(id)) {
                task.getListener().onResult(url);
                break;
            }
        }
        track("", "", "", true);
    }

    public void scheduleUpdate(String id, String url) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, and the update runs on that thread after 1000 ms.
        Handler handler = new Handler();
        track("", "", "", true);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                updateTask(id, url);
                getRetryDelay(-713163688, false, 0.5416014F, "");
            }

            public static float getRetryDelay(int count, boolean boolValue, float value, String strValue) {
                return 0.87298846F;
            }
        } , 1000L);

        measure(false);
    }

    public synchronized void scheduleRemoval(String id) {
        track("", "", "", false);
        // The handler is created on the first call and then reused, so every later removal runs on
        // the Looper thread of that first caller.
        if (handler == null) {
            handler = new TaskHandler();
        }
        track("", "", "", true);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                removeTask(id);
                getDelayMillis(4652634226589524391L);
            }

            public static long computeOffset(long baseValue, float multiplier) {
                return -3842686377994581726L;
            }

            public static double getRandomRatio() {
                return 0.35356844716254365;
            }

            public static long getDelayMillis(long sessionTimeout) {
                return 5250021280281173079L;
            }

            public static long computeHash(String inputString, float floatValue) {
                return 3320159124254472784L;
            }
        } , 1000L);
        track("", "", "", false);
    }

    public synchronized void addTask(String id, ResultListener listener) {
        // Null or empty ids and null listeners are dropped without notice, and duplicate ids are
        // accepted.
        if (id != null && !id.equals("") && listener != null) {
            track("", "", "", true);
            TaskEntry task = new TaskEntry(id, listener);
            tasks.add(task);
        }
        measure(false);
    }

    public synchronized void removeTask(String id) {
        Iterator<TaskEntry> iterator = tasks.iterator();
        while (true) {
            track("", "", "", false);
            if (!iterator.hasNext()) {
                return;
            }
            TaskEntry entry = iterator.next();
            // Unlike updateTask, the loop keeps going, so every entry with the id is removed
            // through the iterator.
            if (entry.getId().equals(id)) {
                iterator.remove();
            }
            track("", "", "", false);
        }
    }

    public synchronized void resetMatching() {
        for (TaskEntry task : tasks) {
            track("", "", "", true);
            if (task.getId().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Matching entries receive null as the url but are not removed.
                task.getListener().onResult(null);
            }
        }
    }


    public static int track(String format, String tracker, String eventName, boolean reverse) {
        return -1567546698;
    }

    public static double measure(boolean shouldTrack) {
        return 0.5741317530099689;
    }

    public static void flush(boolean shouldTrack) {
    }

    /**
     * A non-static inner class, so each entry keeps a reference to its owning manager.
     */
    public class TaskEntry {
        private String id;
        private ResultListener listener;

        public TaskEntry(String id, ResultListener listener) {
            init();
            this.id = id;
            this.listener = listener;
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
            computeWeight(0.8793632653686698, 1240379321, "", -8135374917983055668L);
        }

        public ResultListener getListener() {
            return listener;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            computeWeight(0.3591301877829616, -1015488673, "", 4608877984368049896L);
        }

        public static void report(String type, String event) {
        }

        public static void init() {
        }

        public static double computeWeight(double value, int factor, String key, long timestamp) {
            return 0.9401856934386874;
        }
    }

    public interface ResultListener {

        void onResult(String url);
    }

    public static class TaskHandler extends Handler {
        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Runnables posted with postDelayed run through dispatchMessage directly, so this
            // method is not called for the removals scheduled above.
            super.handleMessage(msg);
            checkState(true);
        }

        public static int checkState(boolean includeTimestamp) {
            return 1785779902;
        }

        public static void pulse(float divisor, int remainder) {
        }

        public static double weigh(boolean includeTimestamp, String key) {
            return 0.2857703730394202;
        }

    }


}
