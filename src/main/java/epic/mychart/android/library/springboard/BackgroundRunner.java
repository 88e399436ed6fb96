/*
 * Queues runnables on one shared background thread. Submitted work therefore runs one task at a
 * time, in the order it was given, never concurrently.
 */
package epic.mychart.android.library.springboard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class BackgroundRunner {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private BackgroundRunner() {
    }

    public static void run(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
