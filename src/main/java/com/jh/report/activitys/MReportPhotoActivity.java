package com.jh.report.activitys;

import android.content.Context;

/** The elevator's report: it starts at the report's kinds, with the elevator named, without a photo. */
public class MReportPhotoActivity {

    public static void startActivity(boolean isElevator, String elevatorName, String elevatorAddress, double lat, double lon,
                                     Context context, int forPage) {
        ReportTypeListActivity.startActivity(isElevator, elevatorName, elevatorAddress, lon, lat, context, forPage,
                "", "", "", "");
    }
}
