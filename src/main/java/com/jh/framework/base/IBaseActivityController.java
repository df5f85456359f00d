/*
 * Holds the screen's Context and the shared EventControler for subclasses, which receive their
 * model through setmIBaseModel and run each request by passing a task to addTask.
 */
package com.jh.framework.base;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.eventControler.EventControler;

/**
 * Fetches a screen's data into its model, one background task a request.
 */
public abstract class IBaseActivityController {
    protected Context mContext;
    protected EventControler mEventHandler = EventControler.getDefault();

    public IBaseActivityController(Context context) {
        this.mContext = context;
    }

    public abstract void setmIBaseModel(IBaseModel iBaseModel);

    /**
     * Tasks go to the shared ConcurrenceExcutor instance, not to a queue of this controller.
     */
    public void addTask(JHBaseTask task) {
        ConcurrenceExcutor.getInstance().addTask(task);
    }
}
