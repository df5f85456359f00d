/*
 * Collects typed references to twelve children of the activity_electronic_fence layout. Among them
 * are an EditText, a RecyclerView, a SmartRefreshLayout and a ConstraintLayout held under the
 * jh_title_bar ID. Both inflate overloads build the tree from that resource and pass its root to
 * bind. bind finds each child in a fixed order, stops at the first missing one and throws with its
 * field name. The private constructor only stores what bind found, so every field is non-null and
 * fixed once an instance exists.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityElectronicFenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final FrameLayout flAddScreen;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Typed as ConstraintLayout here, while the other bindings in this package type the
     * jh_title_bar ID as JHTitleBar. The view under that ID in this layout must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout jhTitleBar;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only source of instances. The three ImageView parameters and the two
     * View parameters can each be swapped without a compile error, so the call in bind must keep
     * this order.
     */
    private ActivityElectronicFenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtSearch, @NonNull FrameLayout flAddScreen, @NonNull ImageView ivBack,
            @NonNull ImageView ivDown, @NonNull ImageView ivSelect,
            @NonNull ConstraintLayout jhTitleBar, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLine) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.flAddScreen = flAddScreen;
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.ivSelect = ivSelect;
        this.jhTitleBar = jhTitleBar;
        this.llSearch = llSearch;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but never attaches through the inflater. The
        // check below attaches at most once and requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_electronic_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectronicFenceBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup breaks to the throw with missingId set to that field name; finding all
        // twelve returns from inside the block.
        missingId: {
            missingId = "edtSearch";
            EditText edtSearch = rootView.findViewById(R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
            }

            missingId = "flAddScreen";
            FrameLayout flAddScreen = rootView.findViewById(R.id.fl_add_screen);
            if (flAddScreen == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivDown";
            ImageView ivDown = rootView.findViewById(R.id.iv_down);
            if (ivDown == null) {
                break missingId;
            }

            missingId = "ivSelect";
            ImageView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            missingId = "jhTitleBar";
            // The assignment casts the found view to ConstraintLayout, so a view of another type
            // under jh_title_bar throws ClassCastException here rather than reporting a missing
            // ID.
            ConstraintLayout jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "llSearch";
            LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
            if (llSearch == null) {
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

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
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

            // Runs only after all twelve lookups succeed; the root passed to bind must itself be a
            // ConstraintLayout, or this cast throws.
            return new ActivityElectronicFenceBinding((ConstraintLayout) rootView, edtSearch,
                    flAddScreen, ivBack, ivDown, ivSelect, jhTitleBar, llSearch, rvList, srlRefresh,
                    tvTitle, vBg, vLine);
        }
        // If both ivBack and vLine are absent, the message names only ivBack, the earlier lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
