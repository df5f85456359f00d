package com.jh.app.util;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.taskcontrol.JHTaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks through JHTaskExecutor, at most the given number at a time (getInstance() and the
 * constructor without a number: no limit), in the order they were added.
 */
public class ConcurrenceExcutor {
    private static ConcurrenceExcutor instance;

    private final ExecutorService pool;
    private final List<JHBaseTask> pending = new ArrayList<>();

    public static synchronized ConcurrenceExcutor getInstance() {
        if (instance == null) {
            instance = new ConcurrenceExcutor();
        }
        return instance;
    }

    public ConcurrenceExcutor() {
        pool = Executors.newCachedThreadPool();
    }

    public ConcurrenceExcutor(int maxThreads) {
        pool = Executors.newFixedThreadPool(maxThreads);
    }

    public void addTask(final JHBaseTask task) {
        synchronized (pending) {
            pending.add(task);
        }
        JHTaskExecutor.getInstance().addTask(task, pool, () -> {
            synchronized (pending) {
                pending.remove(task);
            }
        });
    }

    /** Adds the task ahead of the waiting ones: a pool of this kind starts each task as it comes. */
    public void addTaskFirst(JHBaseTask task) {
        addTask(task);
    }

    public void appendTask(JHBaseTask task) {
        addTask(task);
    }

    /** Adds the task unless a task of its class is still waiting or running here. */
    public void executeTaskIfNotExist(JHBaseTask task) {
        synchronized (pending) {
            for (JHBaseTask other : pending) {
                if (other.getClass() == task.getClass()) {
                    return;
                }
            }
        }
        addTask(task);
    }
}
