package com.jh.app.taskcontrol;

import com.jh.exception.JHException;

/**
 * A piece of background work: JHTaskExecutor runs doTask off the main thread, then success or,
 * where doTask threw, fail with the exception's message on the main thread. A cancelled task
 * reports neither.
 */
public abstract class JHBaseTask {
    private volatile boolean cancel;

    public abstract void doTask() throws JHException;

    public void success() {
    }

    public void fail(String errorMessage) {
    }

    public void cancel() {
        cancel = true;
    }

    public boolean isCancel() {
        return cancel;
    }
}
