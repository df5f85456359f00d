/*
 * Shows a dialog telling the user which training to finish first, and passes the training URL to a
 * listener when the user confirms. The dialog is built with the platform AlertDialog and appears
 * only while the activity is still alive.
 */
package com.jh.live.governance.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Tells a user who has not passed the audit training which training to take, and opens it.
 */
public class GovernanceImgTrainPowUtils {

    public interface TrainClickListener {
        void turnToTrain(String url);
    }

    /**
     * trainUrl is passed unchanged to turnToTrain. The listener is called only from the confirm
     * button, and cancelling just closes the dialog.
     */
    public static void showPowDialog(final TrainClickListener listener, View anchor, Activity activity,
                                     String trainName, final String trainUrl) {
        // Showing a dialog on a missing or finishing activity could fail, so in that case nothing
        // is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null training name is shown as empty text rather than the word null.
        new AlertDialog.Builder(activity)
                .setTitle("未完成审图培训")
                .setMessage("请先完成培训：" + (trainName == null ? "" : trainName))
                .setNegativeButton("取消", null)
                .setPositiveButton("去培训", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.turnToTrain(trainUrl);
                    }
                })
                .show();
    }
}
