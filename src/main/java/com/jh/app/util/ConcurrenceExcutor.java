package com.jh.app.util;

import com.jh.app.taskcontrol.JHTaskExecutor;

/**
 * Hands tasks on to JHTaskExecutor.
 */
public class ConcurrenceExcutor {
    private static final ConcurrenceExcutor instance = new ConcurrenceExcutor();

    public static ConcurrenceExcutor getInstance() {
        return instance;
    }

    public void addTask(BaseTask task) {
        JHTaskExecutor.getInstance().addTask(task);
    }

    public void appendTask(BaseTask task) {
        JHTaskExecutor.getInstance().addTask(task);
    }
}
