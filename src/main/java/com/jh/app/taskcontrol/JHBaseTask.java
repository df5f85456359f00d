package com.jh.app.taskcontrol;

import com.jh.exception.JHException;

/**
 * A piece of background work: JHTaskExecutor runs doTask off the main thread, at the task's
 * priority, then success or, where doTask threw, fail on the main thread. A cancelled task
 * reports neither; its cancel listener is told instead.
 */
public abstract class JHBaseTask {
    private volatile boolean cancel;
    private volatile boolean successFlag = true;
    private ITaskCancel cancelListener;

    public abstract void doTask() throws JHException;

    public void success() {
    }

    public void fail(String errorMessage) {
    }

    public void fail(JHException e) {
        fail(e.getMessage());
    }

    /** The priority of the thread that runs doTask (Thread.MIN_PRIORITY to MAX_PRIORITY). */
    protected int getPriority() {
        return Thread.NORM_PRIORITY;
    }

    public void cancel() {
        cancel = true;
        if (cancelListener != null) {
            cancelListener.cancel(this);
        }
    }

    /** A task that ends doTask without throwing but sets this false is reported by fail. */
    public void setSuccessFlag(boolean successFlag) {
        this.successFlag = successFlag;
    }

    public boolean isSuccessFlag() {
        return successFlag;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancelListener(ITaskCancel cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ITaskCancel {
        void cancel(JHBaseTask task);
    }
}
