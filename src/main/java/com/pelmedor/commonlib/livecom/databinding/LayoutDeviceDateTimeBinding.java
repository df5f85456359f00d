/*
 * Binds the layout_device_date_time layout: a RelativeLayout root with seven children. These are
 * two TextViews, an empty View, a nested RelativeLayout, a LinearLayout and two TimePickers for a
 * start time and an end time. inflate builds the tree and passes it to bind. bind resolves every
 * child in a fixed order and returns a binding only when all seven are present, otherwise it
 * throws naming the first absent one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayoutDeviceDateTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView patrolPowCancle;

    @NonNull
    public final View patrolPowEmptyView;

    @NonNull
    public final RelativeLayout patrolPowLine;

    @NonNull
    public final TextView patrolPowTrue;

    @NonNull
    public final LinearLayout timeLl;

    @NonNull
    public final TimePicker timePickerEnd;

    @NonNull
    public final TimePicker timePickerStart;

    private LayoutDeviceDateTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView patrolPowCancle, @NonNull View patrolPowEmptyView,
            @NonNull RelativeLayout patrolPowLine, @NonNull TextView patrolPowTrue,
            @NonNull LinearLayout timeLl, @NonNull TimePicker timePickerEnd,
            @NonNull TimePicker timePickerStart) {
        this.rootView = rootView;
        this.patrolPowCancle = patrolPowCancle;
        this.patrolPowEmptyView = patrolPowEmptyView;
        this.patrolPowLine = patrolPowLine;
        this.patrolPowTrue = patrolPowTrue;
        this.timeLl = timeLl;
        this.timePickerEnd = timePickerEnd;
        this.timePickerStart = timePickerStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviceDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied. The view is returned
        // detached and sized by whatever container adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeviceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and addView runs only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_device_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeviceDateTimeBinding bind(@NonNull View rootView) {
        // Each break leaves the block with the name of the view that was not found.
        String missingId;
        missingId: {
            // Checks run in the order below, so the message names the first absent view. With
            // patrolPowTrue and timeLl both missing, it ends in patrolPowTrue.
            missingId = "patrolPowCancle";
            TextView patrolPowCancle = rootView.findViewById(R.id.patrol_pow_cancle);
            if (patrolPowCancle == null) {
                break missingId;
            }

            missingId = "patrolPowEmptyView";
            View patrolPowEmptyView = rootView.findViewById(R.id.patrol_pow_empty_view);
            if (patrolPowEmptyView == null) {
                break missingId;
            }

            missingId = "patrolPowLine";
            RelativeLayout patrolPowLine = rootView.findViewById(R.id.patrol_pow_line);
            if (patrolPowLine == null) {
                break missingId;
            }

            missingId = "patrolPowTrue";
            TextView patrolPowTrue = rootView.findViewById(R.id.patrol_pow_true);
            if (patrolPowTrue == null) {
                break missingId;
            }

            missingId = "timeLl";
            LinearLayout timeLl = rootView.findViewById(R.id.time_ll);
            if (timeLl == null) {
                break missingId;
            }

            missingId = "timePickerEnd";
            // This id is written timePicker_end with a capital P, so the lookup matches only that
            // exact spelling in the layout.
            TimePicker timePickerEnd = rootView.findViewById(R.id.timePicker_end);
            if (timePickerEnd == null) {
                break missingId;
            }

            missingId = "timePickerStart";
            TimePicker timePickerStart = rootView.findViewById(R.id.timePicker_start);
            if (timePickerStart == null) {
                break missingId;
            }

            // Both pickers are TimePickers, so swapping timePickerEnd and timePickerStart in this
            // argument list would still compile but bind each field to the other picker. The cast
            // requires a RelativeLayout root.
            return new LayoutDeviceDateTimeBinding((RelativeLayout) rootView, patrolPowCancle,
                    patrolPowEmptyView, patrolPowLine, patrolPowTrue, timeLl, timePickerEnd,
                    timePickerStart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
