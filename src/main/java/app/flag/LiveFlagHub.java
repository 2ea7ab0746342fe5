/*
 * Keeps one shared boolean flag in LiveData that lifecycle owners observe, plus a name-to-Runnable
 * registry whose entries run on the main thread. getInstance lazily builds the single hub.
 * observeFlag and detach add and remove observers, and postTask only schedules names already given
 * to registerTask.
 */
package app.flag;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import ads.util.LazyValue;

public class LiveFlagHub {

    private static LazyValue<LiveFlagHub> instance = new LazyValue<LiveFlagHub>() {

        @Override
        public LiveFlagHub createValue() {
            return new LiveFlagHub();
        }
    };

    private final MutableLiveData<Boolean> flagLive;
    /**
     * registerTask overwrites any earlier task with the same name.
     */
    private final Map<Object, Runnable> tasks;
    private final Handler handler;

    public LiveFlagHub() {
        flagLive = new MutableLiveData<>();
        tasks = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public static LiveFlagHub getInstance() {
        return instance.getValue();
    }

    public void detach(LifecycleOwner owner) {
        flagLive.removeObservers(owner);
    }

    public boolean isFlagSet() {
        // Reads false until a value is first set, since getValue starts out null.
        return (flagLive.getValue() != null )
                && (flagLive.getValue());
    }

    public void setFlag(boolean on) {
        // setValue may only be called on the main thread; postValue delivers later, so a setFlag
        // made off the main thread is not visible at once.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            flagLive.setValue(on);
        }
        else {
            flagLive.postValue(on);
        }
    }

    // Runs a registered task on the main thread; returns false if no task has that name.
    public boolean postTask(final String taskName) {
        // The name is checked now, but the task is looked up later, when the posted Runnable runs
        // on the main thread.
        if (tasks.containsKey(taskName)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runTask(taskName);
                }
            });
            return true;
        }

        return false;
    }

    private void runTask(String taskName) {
        Runnable run = tasks.get(taskName);
        run.run();
    }

    public void registerTask(String taskName, Runnable task) {
        if (TextUtils.isEmpty(taskName)
                || task == null) {
            return;
        }

        tasks.put(taskName, task);
    }

    public void observeFlag(LifecycleOwner owner, Observer<Boolean> observer) {
        flagLive.observe(owner, observer);
    }
}
