/*
 * Binds six children of the activity_electronic_fence_item_area layout into final fields: a
 * FrameLayout, a JHTitleBar, a RecyclerView, a SmartRefreshLayout and two plain Views. The inflate
 * overloads build the tree from that resource and route its root through bind. bind checks each ID
 * in order and either returns a complete instance or throws, naming the first field whose view was
 * not found.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityElectronicFenceItemAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAddScreen;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only source of instances. vBg and vLine share the View type, so
     * their order here and in the call from bind must match.
     */
    private ActivityElectronicFenceItemAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAddScreen, @NonNull JHTitleBar jhTitleBar,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh, @NonNull View vBg,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.flAddScreen = flAddScreen;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.vBg = vBg;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicFenceItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must attach getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicFenceItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise the addView call below
        // throws a NullPointerException after inflation.
        View root = inflater.inflate(R.layout.activity_electronic_fence_item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectronicFenceItemAreaBinding bind(@NonNull View rootView) {
        String missingId;
        // A miss breaks to the throw with missingId set to the field name. A layout without
        // R.id.srl_refresh therefore fails with "Missing required view with ID: srlRefresh".
        missingId: {
            missingId = "flAddScreen";
            FrameLayout flAddScreen = rootView.findViewById(R.id.fl_add_screen);
            if (flAddScreen == null) {
                break missingId;
            }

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

            missingId = "vBg";
            View vBg = rootView.findViewById(R.id.v_bg);
            if (vBg == null) {
                break missingId;
            }

            missingId = "vLine";
            View vLine = rootView.findViewById(R.id.v_line);
            if (vLine == null) {
                break missingId;
            }

            // The cast of the root happens last, after all six lookups, and requires the root to
            // be a ConstraintLayout.
            return new ActivityElectronicFenceItemAreaBinding((ConstraintLayout) rootView,
                    flAddScreen, jhTitleBar, rvList, srlRefresh, vBg, vLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
