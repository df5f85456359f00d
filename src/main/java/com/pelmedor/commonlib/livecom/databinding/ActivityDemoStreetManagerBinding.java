/*
 * Binds the activity_demo_street_manager layout to seven typed children under a ConstraintLayout
 * root. The children include a bottom ConstraintLayout, a title bar, a list with its
 * SmartRefreshLayout, a select-all LinearLayout with an ImageView, and a TextView. Callers reach
 * bind either directly or through the inflate methods. bind resolves each child once in
 * declaration order and builds the binding only when all seven exist. A returned binding therefore
 * never holds a null field, and getRoot exposes the root.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityDemoStreetManagerBinding implements ViewBinding {
    /**
     * This is the layout's own root. It is distinct from clBottom, which is a ConstraintLayout
     * found by id inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final LinearLayout llAllSelect;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvDel;

    /**
     * Private. The argument order matches the field order used by bind.
     */
    private ActivityDemoStreetManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivSelect, @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llAllSelect, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivSelect = ivSelect;
        this.jhTitleBar = jhTitleBar;
        this.llAllSelect = llAllSelect;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.tvDel = tvDel;
    }

    public static ActivityDemoStreetManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so inflate returns the ConstraintLayout root for
     * bind. It is added to parent afterwards only if requested, which requires parent to be
     * non-null.
     */
    public static ActivityDemoStreetManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_demo_street_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The order is clBottom, ivSelect, jhTitleBar, llAllSelect, rvList, srlRefresh, tvDel. The
     * first null stops the chain and the rest are not searched. A found view whose class does not
     * match its cast throws a ClassCastException instead of the missing-view exception.
     */
    public static ActivityDemoStreetManagerBinding bind(View view) {
        int id = R.id.cl_bottom;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
        // Pre-set because a null from the first lookup skips all nested branches and reaches the
        // throw with this value unchanged.
        String strMissingId = "clBottom";
        if (constraintLayout != null) {
            id = R.id.iv_select;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.jh_title_bar;
                JHTitleBar jHTitleBar = (JHTitleBar) view.findViewById(id);
                if (jHTitleBar != null) {
                    id = R.id.ll_all_select;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                    if (linearLayout != null) {
                        id = R.id.rv_list;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.srl_refresh;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(id);
                            if (smartRefreshLayout != null) {
                                id = R.id.tv_del;
                                TextView textView = (TextView) view.findViewById(id);
                                if (textView != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children were found. A root of another type fails with a
                                    // ClassCastException here.
                                    return new ActivityDemoStreetManagerBinding((ConstraintLayout) view, constraintLayout, imageView, jHTitleBar, linearLayout, recyclerView, smartRefreshLayout, textView);
                                }
                                strMissingId = "tvDel";
                            } else {
                                strMissingId = "srlRefresh";
                            }
                        } else {
                            strMissingId = "rvList";
                        }
                    } else {
                        strMissingId = "llAllSelect";
                    }
                } else {
                    // Example: if the layout has cl_bottom and iv_select but no jh_title_bar, this
                    // branch sets the name and the four later views are never looked up.
                    strMissingId = "jhTitleBar";
                }
            } else {
                strMissingId = "ivSelect";
            }
        }
        // This is the one exit for every failed lookup. The message carries the field name, not
        // the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
