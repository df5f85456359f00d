/*
 * Exposes the seven TextViews of the fragment_live_store_count layout as public final fields over
 * a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, then delegates
 * to bind. bind looks up each TextView by id in a fixed order and constructs the holder only if
 * all seven exist. A missing id ends the search with a NullPointerException naming that field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class FragmentLiveStoreCountBinding implements ViewBinding {
    /**
     * The root type is ConstraintLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRiskCount;

    @NonNull
    public final TextView tvRiskHigh;

    @NonNull
    public final TextView tvRiskHighCount;

    @NonNull
    public final TextView tvRiskLow;

    @NonNull
    public final TextView tvRiskLowCount;

    @NonNull
    public final TextView tvRiskMiddle;

    @NonNull
    public final TextView tvRiskMiddleCount;

    /**
     * Only bind calls this, after it has found all seven TextViews.
     */
    private FragmentLiveStoreCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRiskCount, @NonNull TextView tvRiskHigh,
            @NonNull TextView tvRiskHighCount, @NonNull TextView tvRiskLow,
            @NonNull TextView tvRiskLowCount, @NonNull TextView tvRiskMiddle,
            @NonNull TextView tvRiskMiddleCount) {
        this.rootView = rootView;
        this.tvRiskCount = tvRiskCount;
        this.tvRiskHigh = tvRiskHigh;
        this.tvRiskHighCount = tvRiskHighCount;
        this.tvRiskLow = tvRiskLow;
        this.tvRiskLowCount = tvRiskLowCount;
        this.tvRiskMiddle = tvRiskMiddle;
        this.tvRiskMiddleCount = tvRiskMiddleCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveStoreCountBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so it gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveStoreCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the ConstraintLayout itself. Adding to
        // the parent is a separate step, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_live_store_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveStoreCountBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_risk_count;
            // Assigning the result to a TextView local casts it. A view with this id that is not a
            // TextView throws ClassCastException before the null check runs.
            TextView tvRiskCount = rootView.findViewById(id);
            if (tvRiskCount == null) {
                missingId = "tvRiskCount";
                break missingId;
            }

            id = R.id.tv_risk_high;
            TextView tvRiskHigh = rootView.findViewById(id);
            if (tvRiskHigh == null) {
                missingId = "tvRiskHigh";
                break missingId;
            }

            // Each count id is checked right after its matching label id, and this order decides
            // which field an error names.
            id = R.id.tv_risk_high_count;
            TextView tvRiskHighCount = rootView.findViewById(id);
            if (tvRiskHighCount == null) {
                missingId = "tvRiskHighCount";
                break missingId;
            }

            id = R.id.tv_risk_low;
            TextView tvRiskLow = rootView.findViewById(id);
            if (tvRiskLow == null) {
                missingId = "tvRiskLow";
                break missingId;
            }

            id = R.id.tv_risk_low_count;
            TextView tvRiskLowCount = rootView.findViewById(id);
            if (tvRiskLowCount == null) {
                missingId = "tvRiskLowCount";
                break missingId;
            }

            id = R.id.tv_risk_middle;
            TextView tvRiskMiddle = rootView.findViewById(id);
            if (tvRiskMiddle == null) {
                missingId = "tvRiskMiddle";
                break missingId;
            }

            id = R.id.tv_risk_middle_count;
            TextView tvRiskMiddleCount = rootView.findViewById(id);
            if (tvRiskMiddleCount == null) {
                missingId = "tvRiskMiddleCount";
                break missingId;
            }

            // All seven children resolved. A root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new FragmentLiveStoreCountBinding((ConstraintLayout) rootView, tvRiskCount,
                    tvRiskHigh, tvRiskHighCount, tvRiskLow, tvRiskLowCount, tvRiskMiddle,
                    tvRiskMiddleCount);
        }
        // Example: if only tv_risk_count and tv_risk_high exist, the third check fails and the
        // message ends in tvRiskHighCount. tv_risk_low and the ids after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
