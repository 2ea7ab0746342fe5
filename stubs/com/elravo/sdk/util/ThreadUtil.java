// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): runs work off the
// main thread. The stand-in has one worker thread for every kind of work.
package com.elravo.sdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        worker.execute(task);
    }

    public static void executeOn(int kind, Runnable task) {
        worker.execute(task);
    }
}
