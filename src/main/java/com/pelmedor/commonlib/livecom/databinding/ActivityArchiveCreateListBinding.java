/*
 * Gives typed access to the archive-create-list layout: a title bar, a list and a refresh layout.
 * Both inflate overloads end in bind, which checks the three ids in order and builds the instance
 * only when all are present, throwing with the field name of the first one missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityArchiveCreateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    /**
     * SmartRefreshLayout comes from a library outside the platform; bind finds it by srl_refresh
     * like any other view.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ActivityArchiveCreateListBinding(@NonNull ConstraintLayout rootView,
            @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArchiveCreateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArchiveCreateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root that bind expects;
        // when attachToParent is true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_archive_create_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArchiveCreateListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by field name.
        String missingId;
        missingId: {
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            missingId = "srlRefresh";
            SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a root of another type
            // throws ClassCastException here.
            return new ActivityArchiveCreateListBinding((ConstraintLayout) rootView, jhTitleBar,
                    rvList, srlRefresh);
        }
        // Reached only through a break from the labeled block, with missingId naming the failed
        // lookup, for example rvList when rv_list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
