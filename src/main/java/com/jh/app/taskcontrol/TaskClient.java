package com.jh.app.taskcontrol;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs plain work off the main thread, one piece at a time in the order given.
 */
public class TaskClient {
    private static TaskClient instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskClient getInstance() {
        if (instance == null) {
            instance = new TaskClient();
        }
        return instance;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
