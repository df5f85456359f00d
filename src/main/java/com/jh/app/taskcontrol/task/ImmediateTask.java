package com.jh.app.taskcontrol.task;

import com.jh.app.taskcontrol.JHBaseTask;

/**
 * 立即执行的任务，由JHTaskExecutor执行
 */
public abstract class ImmediateTask extends JHBaseTask {
}
