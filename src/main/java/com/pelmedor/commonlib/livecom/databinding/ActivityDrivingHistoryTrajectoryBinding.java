/*
 * Gives typed access to three children of the activity_driving_history_trajectory layout: a
 * JHTitleBar, a RecyclerView and a TextView. inflate turns the resource into a view tree and
 * passes its root to bind. bind looks the children up in a fixed order and throws, naming the
 * first one it cannot find.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityDrivingHistoryTrajectoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvDateList;

    @NonNull
    public final TextView tvDate;

    private ActivityDrivingHistoryTrajectoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvDateList,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvDateList = rvDateList;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrivingHistoryTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrivingHistoryTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never lets the inflater attach. Attachment
        // is done once below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_driving_history_trajectory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrivingHistoryTrajectoryBinding bind(@NonNull View rootView) {
        String missingId;
        // Each miss breaks to the throw with missingId holding the field name. A layout lacking
        // R.id.rv_date_list therefore fails with "Missing required view with ID: rvDateList".
        missingId: {
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "rvDateList";
            RecyclerView rvDateList = rootView.findViewById(R.id.rv_date_list);
            if (rvDateList == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ConstraintLayout and runs only after all
            // three lookups pass.
            return new ActivityDrivingHistoryTrajectoryBinding((ConstraintLayout) rootView,
                    jhTitleBar, rvDateList, tvDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
