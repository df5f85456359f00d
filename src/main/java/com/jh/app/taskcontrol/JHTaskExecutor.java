package com.jh.app.taskcontrol;

import android.os.Handler;
import android.os.Looper;

import com.jh.exception.JHException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the program's tasks on a pool of background threads and reports them on the main thread.
 */
public class JHTaskExecutor {
    private static JHTaskExecutor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger running = new AtomicInteger();

    public static synchronized JHTaskExecutor getInstance() {
        if (instance == null) {
            instance = new JHTaskExecutor();
        }
        return instance;
    }

    public void addTask(final JHBaseTask task) {
        running.incrementAndGet();
        executor.execute(() -> {
            String error = null;
            try {
                task.doTask();
            } catch (JHException e) {
                error = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final String failMessage = error;
            final boolean failed = error != null;
            mainHandler.post(() -> {
                try {
                    if (!task.isCancel()) {
                        if (failed) {
                            task.fail(failMessage);
                        } else {
                            task.success();
                        }
                    }
                } finally {
                    running.decrementAndGet();
                }
            });
        });
    }

    public void addTaskFirst(JHBaseTask task) {
        addTask(task);
    }

    /** The tasks that have not reported yet. */
    public int getRunningCount() {
        return running.get();
    }
}
