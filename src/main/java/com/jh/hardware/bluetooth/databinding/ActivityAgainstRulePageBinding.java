/*
 * Binds the views of the against-rule record layout: a title bar, a state view, a refresh layout
 * and a RecyclerView. inflate creates the layout and passes it to bind. bind looks up each
 * required ID in a fixed order. It either returns an instance holding all four views or throws,
 * naming the first view it could not find.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

/**
 * 违法违规记录
 */
public final class ActivityAgainstRulePageBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JHTitleBar jhAgainstRuleTitle;

    @NonNull
    public final PbStateView jhCarStopCerError;

    @NonNull
    public final TwinklingRefreshLayout refreshAgainstRuleRecord;

    @NonNull
    public final RecyclerView rvAgainstRuleRecord;

    private ActivityAgainstRulePageBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull JHTitleBar jhAgainstRuleTitle, @NonNull PbStateView jhCarStopCerError,
                                           @NonNull TwinklingRefreshLayout refreshAgainstRuleRecord,
                                           @NonNull RecyclerView rvAgainstRuleRecord) {
        this.rootView = rootView;
        this.jhAgainstRuleTitle = jhAgainstRuleTitle;
        this.jhCarStopCerError = jhCarStopCerError;
        this.refreshAgainstRuleRecord = refreshAgainstRuleRecord;
        this.rvAgainstRuleRecord = rvAgainstRuleRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgainstRulePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgainstRulePageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attachToParent false gives the root layout params from that
        // parent, and the manual addView attaches it only once. Passing true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_against_rule_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgainstRulePageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        String missingId;
        // The labelled block lets each failed lookup break out to the single throw below, with
        // missingId already naming the field; reaching the return means every view was found.
        missingId:
        {
            missingId = "jhAgainstRuleTitle";
            JHTitleBar jhAgainstRuleTitle = rootView.findViewById(R.id.jh_against_rule_title);
            if (jhAgainstRuleTitle == null) {
                break missingId;
            }

            missingId = "jhCarStopCerError";
            PbStateView jhCarStopCerError = rootView.findViewById(R.id.jh_car_stop_cer_error);
            if (jhCarStopCerError == null) {
                break missingId;
            }

            missingId = "refreshAgainstRuleRecord";
            TwinklingRefreshLayout refreshAgainstRuleRecord = rootView.findViewById(R.id.refresh_against_rule_record);
            if (refreshAgainstRuleRecord == null) {
                break missingId;
            }

            missingId = "rvAgainstRuleRecord";
            RecyclerView rvAgainstRuleRecord = rootView.findViewById(R.id.rv_against_rule_record);
            if (rvAgainstRuleRecord == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityAgainstRulePageBinding((ConstraintLayout) rootView,
                    jhAgainstRuleTitle, jhCarStopCerError, refreshAgainstRuleRecord, rvAgainstRuleRecord);
        }
        // For example, if refresh_against_rule_record is absent, the message ends with
        // refreshAgainstRuleRecord and the RecyclerView lookup after it never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
