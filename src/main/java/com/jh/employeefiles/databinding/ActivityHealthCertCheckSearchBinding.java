/*
 * Binds the views of R.layout.activity_health_cert_check_search, whose root is a ConstraintLayout,
 * to typed final fields. The inflate methods build the view tree and pass its root to bind, and
 * bind looks up each required view by id before calling the private constructor. A missing view
 * ends binding with a NullPointerException naming it, so any binding that exists holds all of its
 * views.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds references to nine views under one root, including a RecyclerView and a
 * TwinklingRefreshLayout; all are fixed once bind builds the instance.
 */
public final class ActivityHealthCertCheckSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearchTitle;

    @NonNull
    public final EditText etHealthCheckSearch;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final ImageView ivSearchView;

    @NonNull
    public final RecyclerView rcyHealthCertCheck;

    /**
     * Typed as the library's TwinklingRefreshLayout, so bind throws ClassCastException if the
     * layout uses another class under this id.
     */
    @NonNull
    public final TwinklingRefreshLayout refreshHealthCertCheck;

    @NonNull
    public final TextView tvHealthCheckNoData;

    @NonNull
    public final TextView tvSettleSearchCancel;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after confirming every view is non-null; the parameter order must
     * match the argument order there.
     */
    private ActivityHealthCertCheckSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearchTitle, @NonNull EditText etHealthCheckSearch,
            @NonNull ImageView ivSearchClear, @NonNull ImageView ivSearchView,
            @NonNull RecyclerView rcyHealthCertCheck,
            @NonNull TwinklingRefreshLayout refreshHealthCertCheck,
            @NonNull TextView tvHealthCheckNoData, @NonNull TextView tvSettleSearchCancel,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.clSearchTitle = clSearchTitle;
        this.etHealthCheckSearch = etHealthCheckSearch;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchView = ivSearchView;
        this.rcyHealthCertCheck = rcyHealthCertCheck;
        this.refreshHealthCertCheck = refreshHealthCertCheck;
        this.tvHealthCheckNoData = tvHealthCheckNoData;
        this.tvSettleSearchCancel = tvSettleSearchCancel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCertCheckSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityHealthCertCheckSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent,
        // which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_health_cert_check_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and the first one that returns null stops the scan; later
     * views are not checked.
     */
    @NonNull
    public static ActivityHealthCertCheckSearchBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        int id;
        String missingView;
        missingId: {
            id = R.id.cl_search_title;
            ConstraintLayout clSearchTitle = rootView.findViewById(id);
            if (clSearchTitle == null) {
                missingView = "clSearchTitle";
                break missingId;
            }

            id = R.id.et_health_check_search;
            EditText etHealthCheckSearch = rootView.findViewById(id);
            if (etHealthCheckSearch == null) {
                missingView = "etHealthCheckSearch";
                break missingId;
            }

            id = R.id.iv_search_clear;
            ImageView ivSearchClear = rootView.findViewById(id);
            if (ivSearchClear == null) {
                missingView = "ivSearchClear";
                break missingId;
            }

            id = R.id.iv_search_view;
            ImageView ivSearchView = rootView.findViewById(id);
            if (ivSearchView == null) {
                missingView = "ivSearchView";
                break missingId;
            }

            id = R.id.rcy_health_cert_check;
            RecyclerView rcyHealthCertCheck = rootView.findViewById(id);
            if (rcyHealthCertCheck == null) {
                missingView = "rcyHealthCertCheck";
                break missingId;
            }

            id = R.id.refresh_health_cert_check;
            TwinklingRefreshLayout refreshHealthCertCheck = rootView.findViewById(id);
            if (refreshHealthCertCheck == null) {
                missingView = "refreshHealthCertCheck";
                break missingId;
            }

            id = R.id.tv_health_check_no_data;
            TextView tvHealthCheckNoData = rootView.findViewById(id);
            if (tvHealthCheckNoData == null) {
                missingView = "tvHealthCheckNoData";
                break missingId;
            }

            id = R.id.tv_settle_search_cancel;
            TextView tvSettleSearchCancel = rootView.findViewById(id);
            if (tvSettleSearchCancel == null) {
                missingView = "tvSettleSearchCancel";
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                missingView = "viewLine";
                break missingId;
            }

            // Reached only when all nine views were found; the root is cast to ConstraintLayout,
            // throwing ClassCastException for any other root class.
            return new ActivityHealthCertCheckSearchBinding((ConstraintLayout) rootView,
                    clSearchTitle, etHealthCheckSearch, ivSearchClear, ivSearchView,
                    rcyHealthCertCheck, refreshHealthCertCheck, tvHealthCheckNoData,
                    tvSettleSearchCancel, viewLine);
        }
        // Reached only by break; for example, a layout lacking R.id.view_line gives "Missing
        // required view with ID: viewLine".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
