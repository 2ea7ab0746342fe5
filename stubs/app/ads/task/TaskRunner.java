// Stand-in for the vivo ad SDK's internal task pool (imported by the app as
// app.ads.task.TaskRunner): runs each task on a background thread.
package app.ads.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void submit(Task task) {
        EXECUTOR.execute(task);
    }
}
