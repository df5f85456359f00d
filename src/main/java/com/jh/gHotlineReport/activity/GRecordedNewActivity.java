/*
 * Starts the recording screen with the hotline report flag set on the start parameters.
 */
package com.jh.gHotlineReport.activity;

import android.content.Context;
import android.content.Intent;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.video.activity.RecordedActivity;

/** The hotline report's recording: the recording screen with the hotline's watermark. */
public class GRecordedNewActivity extends RecordedActivity {

    public static void startActivity(Context context, FiveVideoStartParam startParam) {
        // startParam is changed in place before it goes into the intent, so the caller's object
        // keeps the flag.
        startParam.setReportGH(true);
        Intent intent = new Intent(context, GRecordedNewActivity.class);
        intent.putExtra(START_PARAM, startParam);
        // A context that is not an activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the screen.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
