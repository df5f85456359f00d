package com.jh.activitycomponentinterface.interfaces;

import android.content.Context;
import android.view.View;

import com.jh.activitycomponentinterface.callback.IJHExpandListener;

/**
 * A row template of an activity list: builds a row view whose tag is its holder.
 */
public interface IShowTem {
    View getView(Context context);

    void setExpandListener(IJHExpandListener expandListener);
}
