/*
 * Holds the views of the activity_location layout: a Button and a result TextView under a root
 * LinearLayout. inflate builds the tree and passes it to bind, which finds both views by id or
 * fails.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityLocationBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.Button btLocation;
    public final TextView tvResult;

    private ActivityLocationBinding(android.widget.LinearLayout rootView,
                                  android.widget.Button btLocation, TextView tvResult) {
        this.rootView = rootView;
        this.btLocation = btLocation;
        this.tvResult = tvResult;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attach.
     */
    public static ActivityLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds btLocation first, then tvResult. The first one missing decides the message.
     */
    public static ActivityLocationBinding bind(View rootView) {
        int id;
        // field name of the first required view that could not be found
        String missingName;

        missingId:
        {
            id = R.id.bt_location;
            missingName = "btLocation";
            android.widget.Button btLocation = rootView.findViewById(id);
            if (btLocation == null) {
                break missingId;
            }

            id = R.id.tv_result;
            missingName = "tvResult";
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityLocationBinding((android.widget.LinearLayout) rootView, btLocation,
                    tvResult);
        }
        // Reached only by break. If both views are missing, only "btLocation" is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
