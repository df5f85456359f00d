package com.jh.signrecord.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jh.signrecord.bean.QueryIsInAttendanceRangeResponse;
import com.jh.video.activity.RecordedActivity;

/**
 * The sign-in's recording screen: the recording screen whose presenter also checks the face and the
 * place; the checks' outcome goes back to the caller.
 */
public class SignCameraActivity extends RecordedActivity {
    /** 1 passed, 2 the place failed, 3 the face failed, 4 both */
    public static int BackStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BackStatus = 1;
        super.onCreate(savedInstanceState);
    }

    public void setQueryIsInAttendanceRangeResponse(QueryIsInAttendanceRangeResponse response) {
        boolean inRange = response != null && response.data != null && response.data.salesmens != null
                && !response.data.salesmens.isEmpty();
        setResult(RESULT_OK, new Intent().putExtra("BackStatus", BackStatus).putExtra("inRange", inRange));
    }
}
