/*
 * Binds the activity_detect_result layout, whose root must be a FrameLayout, to six typed fields:
 * a title container, a ConstraintLayout, two plain View lines, a JHTitleBar and the result-time
 * text. Both inflate overloads inflate without attaching and then call bind. bind looks up each
 * view by ID and throws a NullPointerException naming the first one missing, so a built instance
 * never holds a null field.
 */
package com.pelmedor.detectnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.detectnetwork.R;

public final class ActivityDetectResultBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout flDetectNetworkTitle;
    public final ConstraintLayout layout;
    public final View line10;
    public final View line11;
    public final JHTitleBar titlebar;
    public final TextView tvResultTime;

    /**
     * The constructor is private, so instances only come from bind, after every argument has been
     * checked for null.
     */
    private ActivityDetectResultBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flDetectNetworkTitle, @NonNull ConstraintLayout layout,
            @NonNull View line10, @NonNull View line11, @NonNull JHTitleBar titlebar,
            @NonNull TextView tvResultTime) {
        this.rootView = rootView;
        this.flDetectNetworkTitle = flDetectNetworkTitle;
        this.layout = layout;
        this.line10 = line10;
        this.line11 = line11;
        this.titlebar = titlebar;
        this.tvResultTime = tvResultTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself, and parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_detect_result, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetectResultBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_detect_network_title;
            FrameLayout flDetectNetworkTitle = rootView.findViewById(id);
            if (flDetectNetworkTitle == null) {
                missingId = "flDetectNetworkTitle";
                break missingId;
            }

            // This view is looked up as a ConstraintLayout, while the root must be a FrameLayout,
            // so a successful bind means it is a different view from the root.
            id = R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                missingId = "layout";
                break missingId;
            }

            // line10 and line11 are typed as plain View, so any view class at those IDs is
            // accepted.
            id = R.id.line10;
            View line10 = rootView.findViewById(id);
            if (line10 == null) {
                missingId = "line10";
                break missingId;
            }

            id = R.id.line11;
            View line11 = rootView.findViewById(id);
            if (line11 == null) {
                missingId = "line11";
                break missingId;
            }

            id = R.id.titlebar;
            JHTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                missingId = "titlebar";
                break missingId;
            }

            id = R.id.tv_result_time;
            TextView tvResultTime = rootView.findViewById(id);
            if (tvResultTime == null) {
                missingId = "tvResultTime";
                break missingId;
            }

            // The root cast fails with ClassCastException if the bound view is not a FrameLayout.
            return new ActivityDetectResultBinding((FrameLayout) rootView, flDetectNetworkTitle,
                    layout, line10, line11, titlebar, tvResultTime);
        }
        // This line is reached only via a break. The message names the first missing field, for
        // example titlebar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
