package com.jh.app.util;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AppSystem;

/**
 * A background task of the program; see JHBaseTask.
 */
public abstract class BaseTask extends JHBaseTask {

    protected Context getContext() {
        return AppSystem.getInstance().getContext();
    }
}
