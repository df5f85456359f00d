package com.jh.app.util;

import com.jh.app.taskcontrol.JHBaseTask;

/**
 * A background task of the program; see JHBaseTask.
 */
public abstract class BaseTask extends JHBaseTask {
}
