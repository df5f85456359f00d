/*
 * Binds the activity_community layout, whose root is a FrameLayout, to five typed child
 * references: two RecyclerViews, a PbStateView, a TwinklingRefreshLayout and a TabLayout. Both
 * inflate methods inflate the layout and then pass it to bind. bind checks the children in a fixed
 * order and throws on the first one it cannot find, so a returned binding always has every field
 * set.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCommunityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView content;

    @NonNull
    public final PbStateView jhCarStopCerError;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMenus;

    @NonNull
    public final TabLayout tab;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private ActivityCommunityBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView content, @NonNull PbStateView jhCarStopCerError, @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvMenus, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.content = content;
        this.jhCarStopCerError = jhCarStopCerError;
        this.refresh = refresh;
        this.rvMenus = rvMenus;
        this.tab = tab;
    }

    public static ActivityCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is never passed to LayoutInflater as the attach target, so bind gets the
     * FrameLayout root rather than the parent. The view is added afterwards only on request, which
     * requires a non-null parent.
     */
    public static ActivityCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_community, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookup order is content, jhCarStopCerError, refresh, rvMenus, tab. Each step runs only
     * if the previous view was found. A view of the wrong type throws a ClassCastException at its
     * cast rather than the missing-view exception.
     */
    public static ActivityCommunityBinding bind(View view) {
        int id = R.id.content;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        // Covers the case where the first lookup fails: nothing inside the outer if runs, and this
        // initial name reaches the throw.
        String strMissingId = "content";
        if (recyclerView != null) {
            id = R.id.jh_car_stop_cer_error;
            PbStateView pbStateView = (PbStateView) view.findViewById(id);
            if (pbStateView != null) {
                id = R.id.refresh;
                TwinklingRefreshLayout twinklingRefreshLayout = (TwinklingRefreshLayout) view.findViewById(id);
                if (twinklingRefreshLayout != null) {
                    id = R.id.rv_menus;
                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(id);
                    if (recyclerView2 != null) {
                        id = R.id.tab;
                        TabLayout tabLayout = (TabLayout) view.findViewById(id);
                        if (tabLayout != null) {
                            // Both RecyclerViews are found by their own ids, so the two fields can
                            // never hold the same view.
                            return new ActivityCommunityBinding((FrameLayout) view, recyclerView, pbStateView, twinklingRefreshLayout, recyclerView2, tabLayout);
                        }
                        strMissingId = "tab";
                    } else {
                        strMissingId = "rvMenus";
                    }
                } else {
                    strMissingId = "refresh";
                }
            } else {
                strMissingId = "jhCarStopCerError";
            }
        }
        // Example: if rv_menus is absent but the three views before it exist, the message ends
        // with "rvMenus", and tab is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
