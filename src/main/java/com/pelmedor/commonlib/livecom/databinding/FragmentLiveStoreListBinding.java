/*
 * Holds typed references to the fifteen child views of the fragment_live_store_list layout,
 * including a search field, filter views, a RecyclerView inside a TwinklingRefreshLayout slot and
 * a StoreStateView, all under a RelativeLayout root. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and delegate to bind. bind walks the
 * fifteen ids in the same order as the constructor parameters, stops at the first one missing, and
 * reports that field's name. Because the constructor is private and bind reaches it only after
 * every lookup succeeds, each public field of an instance is non-null and fixed for its lifetime.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreListFilterSubView;
import com.jh.live.views.LiveStoreListFilterView;
import com.jh.live.views.StoreStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentLiveStoreListBinding implements ViewBinding {
    /**
     * getRoot returns this instance, and bind casts the view it was given to RelativeLayout to
     * fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchArea;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCurrentArea;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final LinearLayout llCurrentArea;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Looked up by its own id, so it can sit at any depth under the root.
     */
    @NonNull
    public final LiveStoreListFilterSubView lslfsvFilter;

    @NonNull
    public final LiveStoreListFilterView lslfvFilter;

    /**
     * A RecyclerView typed field; the lookup fails with ClassCastException if the view carrying
     * lv_store is not a RecyclerView.
     */
    @NonNull
    public final RecyclerView lvStore;

    @NonNull
    public final TwinklingRefreshLayout mRefresh;

    @NonNull
    public final RelativeLayout rlSearchArea;

    @NonNull
    public final RelativeLayout rlStorelist;

    @NonNull
    public final StoreStateView svState;

    @NonNull
    public final TextView tvCurrentArea;

    /**
     * Plain View, so any widget with id v_line1 satisfies the lookup.
     */
    @NonNull
    public final View vLine1;

    /**
     * Parameter order matches the lookup order in bind; a new view must be added in both places
     * and as a field.
     */
    private FragmentLiveStoreListBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchArea, @NonNull ImageView ivBack,
            @NonNull ImageView ivCurrentArea, @NonNull ImageView ivSearchIcon,
            @NonNull LinearLayout llCurrentArea, @NonNull LinearLayout llTop,
            @NonNull LiveStoreListFilterSubView lslfsvFilter,
            @NonNull LiveStoreListFilterView lslfvFilter, @NonNull RecyclerView lvStore,
            @NonNull TwinklingRefreshLayout mRefresh, @NonNull RelativeLayout rlSearchArea,
            @NonNull RelativeLayout rlStorelist, @NonNull StoreStateView svState,
            @NonNull TextView tvCurrentArea, @NonNull View vLine1) {
        this.rootView = rootView;
        this.etSearchArea = etSearchArea;
        this.ivBack = ivBack;
        this.ivCurrentArea = ivCurrentArea;
        this.ivSearchIcon = ivSearchIcon;
        this.llCurrentArea = llCurrentArea;
        this.llTop = llTop;
        this.lslfsvFilter = lslfsvFilter;
        this.lslfvFilter = lslfvFilter;
        this.lvStore = lvStore;
        this.mRefresh = mRefresh;
        this.rlSearchArea = rlSearchArea;
        this.rlStorelist = rlStorelist;
        this.svState = svState;
        this.tvCurrentArea = tvCurrentArea;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // A root inflated this way has no parent layout params, which matters when the caller adds
        // it to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the RelativeLayout root instead
        // of the parent, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_live_store_list, parent, false);
        if (attachToParent) {
            // parent is required here; a null parent with attachToParent true throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveStoreListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.et_search_area;
            // findViewById searches the whole subtree, so views nested inside rl_storelist or
            // ll_top are found as well as direct children. The typed assignment throws
            // ClassCastException on a class mismatch.
            EditText etSearchArea = rootView.findViewById(id);
            if (etSearchArea == null) {
                missingId = "etSearchArea";
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                missingId = "ivBack";
                break missingId;
            }

            id = R.id.iv_current_area;
            ImageView ivCurrentArea = rootView.findViewById(id);
            if (ivCurrentArea == null) {
                missingId = "ivCurrentArea";
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                missingId = "ivSearchIcon";
                break missingId;
            }

            id = R.id.ll_current_area;
            LinearLayout llCurrentArea = rootView.findViewById(id);
            if (llCurrentArea == null) {
                missingId = "llCurrentArea";
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                missingId = "llTop";
                break missingId;
            }

            // Two similarly named filter types are resolved by distinct ids, lslfsv_filter for the
            // sub view and lslfv_filter for the main one.
            id = R.id.lslfsv_filter;
            LiveStoreListFilterSubView lslfsvFilter = rootView.findViewById(id);
            if (lslfsvFilter == null) {
                missingId = "lslfsvFilter";
                break missingId;
            }

            id = R.id.lslfv_filter;
            LiveStoreListFilterView lslfvFilter = rootView.findViewById(id);
            if (lslfvFilter == null) {
                missingId = "lslfvFilter";
                break missingId;
            }

            id = R.id.lv_store;
            RecyclerView lvStore = rootView.findViewById(id);
            if (lvStore == null) {
                missingId = "lvStore";
                break missingId;
            }

            // The id spelling matches the field name exactly, unlike most ids in this layout.
            id = R.id.mRefresh;
            TwinklingRefreshLayout mRefresh = rootView.findViewById(id);
            if (mRefresh == null) {
                missingId = "mRefresh";
                break missingId;
            }

            id = R.id.rl_search_area;
            RelativeLayout rlSearchArea = rootView.findViewById(id);
            if (rlSearchArea == null) {
                missingId = "rlSearchArea";
                break missingId;
            }

            id = R.id.rl_storelist;
            RelativeLayout rlStorelist = rootView.findViewById(id);
            if (rlStorelist == null) {
                missingId = "rlStorelist";
                break missingId;
            }

            id = R.id.sv_state;
            // A custom view class; a different widget with id sv_state throws ClassCastException
            // at this assignment.
            StoreStateView svState = rootView.findViewById(id);
            if (svState == null) {
                missingId = "svState";
                break missingId;
            }

            id = R.id.tv_current_area;
            TextView tvCurrentArea = rootView.findViewById(id);
            if (tvCurrentArea == null) {
                missingId = "tvCurrentArea";
                break missingId;
            }

            // The last lookup; it runs only when the fourteen before it have all succeeded.
            id = R.id.v_line1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                missingId = "vLine1";
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast makes a non-RelativeLayout
            // root fail here rather than earlier.
            return new FragmentLiveStoreListBinding((RelativeLayout) rootView, etSearchArea, ivBack,
                    ivCurrentArea, ivSearchIcon, llCurrentArea, llTop, lslfsvFilter, lslfvFilter,
                    lvStore, mRefresh, rlSearchArea, rlStorelist, svState, tvCurrentArea, vLine1);
        }
        // Example: if the first nine views are found but mRefresh is absent, the tenth check
        // breaks out and the message ends in mRefresh. The remaining five ids are not searched, so
        // further gaps show up only after this one is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
