/*
 * Binds the activity_intelligent_elevator_list layout: a refresh layout, a state view, a title bar
 * and a recycler list, held with the root in final fields. Both inflate overloads lead into bind.
 * bind resolves the four views by ID in order and constructs the object only if each is found;
 * otherwise it throws NullPointerException naming the first absent field.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * The binding class for the following XML layout files:
 *
 *   res/layout/activity_intelligent_elevator_list.xml
 */
@SuppressWarnings("NullableProblems")
public final class ActivityIntelligentElevatorListBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It is a ConstraintLayout because bind casts the view it
     * receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** View with ID {@code fresh_jh_elevator_list}. */
    @NonNull
    public final TwinklingRefreshLayout freshJhElevatorList;

    /** View with ID {@code jh_car_use_record_error}. */
    @NonNull
    public final PbStateView jhCarUseRecordError;

    /** View with ID {@code jh_intelligent_elevator_list_title}. */
    @NonNull
    public final JHTitleBar jhIntelligentElevatorListTitle;

    /** View with ID {@code rv_elevator_list}. */
    @NonNull
    public final RecyclerView rvElevatorList;

    /**
     * Only bind calls this, after it has confirmed that all four views exist.
     */
    private ActivityIntelligentElevatorListBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TwinklingRefreshLayout freshJhElevatorList,
                                                   @NonNull PbStateView jhCarUseRecordError,
                                                   @NonNull JHTitleBar jhIntelligentElevatorListTitle,
                                                   @NonNull RecyclerView rvElevatorList) {
        this.rootView = rootView;
        this.freshJhElevatorList = freshJhElevatorList;
        this.jhCarUseRecordError = jhCarUseRecordError;
        this.jhIntelligentElevatorListTitle = jhIntelligentElevatorListTitle;
        this.rvElevatorList = rvElevatorList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself; a given parent only
        // supplies its layout params. The root is then attached by addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_intelligent_elevator_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static ActivityIntelligentElevatorListBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and reports the first missing one by field name.
        String missingId;

        // findViewById matches the root itself or any descendant. A match of the wrong class
        // throws ClassCastException on assignment rather than reaching the missing branch.
        @Nullable
        TwinklingRefreshLayout freshJhElevatorList = rootView.findViewById(R.id.fresh_jh_elevator_list);

        if (freshJhElevatorList != null) {
            @Nullable
            PbStateView jhCarUseRecordError = rootView.findViewById(R.id.jh_car_use_record_error);

            if (jhCarUseRecordError != null) {
                @Nullable
                JHTitleBar jhIntelligentElevatorListTitle = rootView.findViewById(R.id.jh_intelligent_elevator_list_title);

                if (jhIntelligentElevatorListTitle != null) {
                    @Nullable
                    RecyclerView rvElevatorList = rootView.findViewById(R.id.rv_elevator_list);
                    if (rvElevatorList != null) {
                        // Reached only when every lookup succeeds. The root cast throws
                        // ClassCastException if the layout's top element is not a
                        // ConstraintLayout.
                        return new ActivityIntelligentElevatorListBinding((ConstraintLayout) rootView, freshJhElevatorList, jhCarUseRecordError, jhIntelligentElevatorListTitle, rvElevatorList);
                    }
                    missingId = "rvElevatorList";
                } else {
                    missingId = "jhIntelligentElevatorListTitle";
                }
            } else {
                missingId = "jhCarUseRecordError";
            }
        } else {
            missingId = "freshJhElevatorList";
        }

        // If rv_elevator_list is absent the message ends in "rvElevatorList", not the XML ID. If
        // fresh_jh_elevator_list is also absent, freshJhElevatorList is named instead, since that
        // check runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
