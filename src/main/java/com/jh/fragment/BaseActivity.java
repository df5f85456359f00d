package com.jh.fragment;

import com.jh.app.util.BaseTask;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;

/**
 * A screen that runs background tasks and shows toasts.
 */
public class BaseActivity extends JHFragmentActivity {
    private BaseTask excludeTask;

    public void excuteTask(BaseTask task) {
        ConcurrenceExcutor.getInstance().addTask(task);
    }

    /**
     * Runs task in place of the one that the last call started, which is cancelled.
     */
    public void executeExclude(BaseTask task) {
        if (excludeTask != null) {
            excludeTask.cancel();
        }
        excludeTask = task;
        excuteTask(task);
    }

    public void showToast(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
