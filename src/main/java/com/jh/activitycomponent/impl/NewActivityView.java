/*
 * Factory that hands out activity views: each call builds a new ActivityView from the context,
 * position and, when given, type and show style, and returns it typed as Object.
 */
package com.jh.activitycomponent.impl;

import android.content.Context;

import com.jh.activitycomponent.view.ActivityView;
import com.jh.activitycomponentinterface.interfaces.INewActivityView;

public class NewActivityView implements INewActivityView {

    @Override
    public Object getActivityView(Context context, String position) {
        // The caller must cast the result back to a view type.
        return new ActivityView(context, position);
    }

    @Override
    public Object getActivityView(Context context, String position, String type) {
        return new ActivityView(context, position, type);
    }

    @Override
    public Object getActivityView(Context context, String position, String type, String showStyle) {
        return new ActivityView(context, position, type, showStyle);
    }

}
