package com.norradex.goldappInterface.interfaces;

import android.content.Context;
import com.jh.app.util.BaseTask;

/**
 * The gold component's: Runs the task that fetches the earnings of a user not logged in.
 */
public interface IexecuteExecGetNoUserEarnTask {
    void executeExecGetNoUserEarnTask(Context context, boolean flag, BaseTask task);
}
