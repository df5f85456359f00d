/*
 * Starts the report form with what is known before it opens: photo links, elevator name and
 * address, the chosen kind and event, and the page and path numbers. The inherited onCreate passes
 * these extras to ReportMapNewFragment as its arguments, so most of them use the keys the fragment
 * reads, such as pic, picFive, urlThumbnail, ClassifyName, ClassifiId, eventId, eventName and
 * forPage.
 */
package com.jh.report.activitys;

import android.content.Context;
import android.content.Intent;

/** The automatic report (no kind chosen first): the same form, started with the kind it is given, if any. */
public class ReportTaskMapActivity extends ReportTaskMapNewActivity {

    public static void startActivity(boolean isElevator, String elevatorName, String elevatorAddress, double lon, double lat,
                                     Context context, int forPage, String classifyName, String photo, String photoFive,
                                     String thumbnailUrl, String httpBeforeUrl, int pathType, String eventId,
                                     String eventName, String classifiId) {
        Intent intent = new Intent(context, ReportTaskMapActivity.class);
        intent.putExtra("forPage", forPage);
        intent.putExtra("pic", photo);
        intent.putExtra("picFive", photoFive);
        intent.putExtra("urlThumbnail", thumbnailUrl);
        intent.putExtra("HttpBeforeUrl", httpBeforeUrl);
        intent.putExtra("isElevator", isElevator);
        intent.putExtra("elevatorName", elevatorName);
        intent.putExtra("elevatorAddress", elevatorAddress);
        intent.putExtra("ClassifyName", classifyName);
        intent.putExtra("ClassifiId", classifiId);
        intent.putExtra("eventId", eventId);
        intent.putExtra("eventName", eventName);
        intent.putExtra("PathType", pathType);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as a service or the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
