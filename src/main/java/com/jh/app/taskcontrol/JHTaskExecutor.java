/*
 * Runs JHBaseTask work off the main thread and reports on the main thread. addTask counts the task
 * as running and runs doTask on the pool at the task's priority. It then posts success, fail, or
 * nothing for a cancelled task, lowers the count and runs done. The shared cached pool starts each
 * task on an idle or new thread.
 */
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
        addTask(task, executor, null);
    }

    /** Runs the task on the pool; done runs on the main thread once it has reported. */
    public void addTask(final JHBaseTask task, ExecutorService pool, final Runnable done) {
        running.incrementAndGet();
        pool.execute(() -> {
            JHException error = null;
            Thread thread = Thread.currentThread();
            int priority = thread.getPriority();
            // The priority is clamped to 1–10, because setPriority throws outside that range; for
            // example, 15 becomes 10. It is restored in finally because pool threads are reused.
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, task.getPriority())));
            try {
                task.doTask();
            } catch (JHException e) {
                error = e;
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Runtime failures are wrapped so they reach fail like a JHException; a null
                // message falls back to the exception's toString.
                error = new JHException(e.getMessage() == null ? e.toString() : e.getMessage(), e);
            } finally {
                thread.setPriority(priority);
            }
            final JHException failure = error;
            mainHandler.post(() -> {
                try {
                    if (!task.isCancel()) {
                        if (failure != null) {
                            task.fail(failure);
                        } else if (!task.isSuccessFlag()) {
                            task.fail((String) null);
                        } else {
                            task.success();
                        }
                    }
                } finally {
                    // This sits in finally so the count drops and done runs even when success or
                    // fail throws.
                    running.decrementAndGet();
                    if (done != null) {
                        done.run();
                    }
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
