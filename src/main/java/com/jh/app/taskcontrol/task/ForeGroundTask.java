package com.jh.app.taskcontrol.task;

import com.jh.app.taskcontrol.JHBaseTask;

/**
 * 前台任务：doTask在后台执行，success/fail回到主线程，由JHTaskExecutor执行
 */
public abstract class ForeGroundTask extends JHBaseTask {
}
