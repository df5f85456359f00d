/*
 * Binds activity_spanned_warn_list, rooted in a ConstraintLayout, to five child views: a
 * FrameLayout, a JHTitleBar, a RecyclerView, a SmartRefreshLayout and a plain View. Both inflate
 * overloads end in bind, which checks the five ids in declaration order and throws a
 * NullPointerException naming the first field whose view is absent. A returned instance therefore
 * has all five fields set and never changes them.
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

public final class ActivitySpannedWarnListBinding implements ViewBinding {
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

    /**
     * Typed only as View, so bind accepts any widget with id v_bg, and callers get no narrower
     * type.
     */
    @NonNull
    public final View vBg;

    private ActivitySpannedWarnListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAddScreen, @NonNull JHTitleBar jhTitleBar,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh, @NonNull View vBg) {
        this.rootView = rootView;
        this.flAddScreen = flAddScreen;
        this.jhTitleBar = jhTitleBar;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpannedWarnListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left unattached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpannedWarnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here; the view is added to it afterwards, and only
        // when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_spanned_warn_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpannedWarnListBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so after a break it names the one that
        // returned null; with fl_add_screen and jh_title_bar present but rv_list missing, the
        // message ends in rvList.
        missingView: {
            missingId = "flAddScreen";
            FrameLayout flAddScreen = rootView.findViewById(R.id.fl_add_screen);
            if (flAddScreen == null) {
                break missingView;
            }

            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingView;
            }

            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingView;
            }

            missingId = "srlRefresh";
            SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                break missingView;
            }

            missingId = "vBg";
            View vBg = rootView.findViewById(R.id.v_bg);
            if (vBg == null) {
                break missingView;
            }

            // The cast needs the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ActivitySpannedWarnListBinding((ConstraintLayout) rootView, flAddScreen,
                    jhTitleBar, rvList, srlRefresh, vBg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
