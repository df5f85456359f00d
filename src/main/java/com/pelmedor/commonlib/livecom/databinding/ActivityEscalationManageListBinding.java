/*
 * Holds typed references to the eight named views of the activity_escalation_manage_list layout,
 * under a ConstraintLayout root. Both inflate overloads lead into bind. bind looks up each view by
 * resource ID inside the root and returns an instance only once every lookup succeeds. The first
 * ID that is not found ends the search with a NullPointerException naming that field. Callers pass
 * getRoot to the host and read the public fields directly.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls, so each public view is known to be non-null.
 */
public final class ActivityEscalationManageListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout only after all lookups succeed, so a root of another class fails there with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final FrameLayout flAddScreen;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine;

    private ActivityEscalationManageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtSearch, @NonNull FrameLayout flAddScreen,
            @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull View vBg, @NonNull View vLine) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.flAddScreen = flAddScreen;
        this.jhTitleBar = jhTitleBar;
        this.llSearch = llSearch;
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
    public static ActivityEscalationManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is detached and the caller must
        // place it, for example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEscalationManageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because with true LayoutInflater
        // returns the parent instead of the layout's root. The parent still lets the root's
        // layout_ attributes resolve, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_escalation_manage_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEscalationManageListBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Labeled block used as a single failure exit: a lookup that returns null records its
        // field name and breaks to the throw, so the lookups run in declaration order and stop at
        // the first gap. For example, if rv_list is absent but the four views before it exist,
        // four lookups succeed and the message ends with rvList.
        missingId: {
            id = R.id.edt_search;
            EditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                missingId = "edtSearch";
                break missingId;
            }

            id = R.id.fl_add_screen;
            FrameLayout flAddScreen = rootView.findViewById(id);
            if (flAddScreen == null) {
                missingId = "flAddScreen";
                break missingId;
            }

            id = R.id.jh_title_bar;
            JHTitleBar jhTitleBar = rootView.findViewById(id);
            if (jhTitleBar == null) {
                missingId = "jhTitleBar";
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                missingId = "llSearch";
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                missingId = "rvList";
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                missingId = "srlRefresh";
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                missingId = "vBg";
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                missingId = "vLine";
                break missingId;
            }

            // Reached only when all eight lookups returned views, so the constructor gets no null
            // argument.
            return new ActivityEscalationManageListBinding((ConstraintLayout) rootView, edtSearch,
                    flAddScreen, jhTitleBar, llSearch, rvList, srlRefresh, vBg, vLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
