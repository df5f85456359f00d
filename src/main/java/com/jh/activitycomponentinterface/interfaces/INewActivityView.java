package com.jh.activitycomponentinterface.interfaces;

import android.content.Context;

/**
 * Makes the activity list view of the activity component ("ActivityComponent").
 */
public interface INewActivityView {
    Object getActivityView(Context context, String position);

    Object getActivityView(Context context, String position, String type);

    Object getActivityView(Context context, String position, String type, String showStyle);
}
