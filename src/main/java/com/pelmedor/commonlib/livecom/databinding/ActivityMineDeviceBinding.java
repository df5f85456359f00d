/*
 * Binds the activity_mine_device layout to an object holding fourteen child views and the
 * RelativeLayout root in public final fields. inflate builds the tree from that resource,
 * optionally adds it to a parent, and passes it to bind. bind looks up each view by ID, checks it
 * for null, and hands the full set to a private constructor. Because bind is the only way to build
 * the object, every field of a returned binding is non-null. Callers reuse the fields rather than
 * searching the tree again.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.live.views.StoreStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityMineDeviceBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top-level element must be of that
     * class or binding fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flDeviceScreen;

    @NonNull
    public final ImageView ivDeviceScreen;

    @NonNull
    public final ImageView ivPayB;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Held as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llFilterB;

    @NonNull
    public final RecyclerView mineDeviceList;

    @NonNull
    public final RelativeLayout mineDeviceTitle;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final StoreStateView svState;

    @NonNull
    public final TextView tvAreaB;

    @NonNull
    public final TextView tvFormatB;

    /**
     * Called only by bind, once every lookup has returned a view.
     */
    private ActivityMineDeviceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameLayout flDeviceScreen, @NonNull ImageView ivDeviceScreen,
            @NonNull ImageView ivPayB, @NonNull ImageView ivReturn, @NonNull ImageView ivSearch,
            @NonNull View line, @NonNull LinearLayout llFilterB,
            @NonNull RecyclerView mineDeviceList, @NonNull RelativeLayout mineDeviceTitle,
            @NonNull TwinklingRefreshLayout refreshLayout, @NonNull StoreStateView svState,
            @NonNull TextView tvAreaB, @NonNull TextView tvFormatB) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flDeviceScreen = flDeviceScreen;
        this.ivDeviceScreen = ivDeviceScreen;
        this.ivPayB = ivPayB;
        this.ivReturn = ivReturn;
        this.ivSearch = ivSearch;
        this.line = line;
        this.llFilterB = llFilterB;
        this.mineDeviceList = mineDeviceList;
        this.mineDeviceTitle = mineDeviceTitle;
        this.refreshLayout = refreshLayout;
        this.svState = svState;
        this.tvAreaB = tvAreaB;
        this.tvFormatB = tvFormatB;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object that bind received, so getRoot and the fields describe one tree.
        return rootView;
    }

    @NonNull
    public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root keeps no parent-derived layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root's layout parameters for that
        // container while adding it is done explicitly below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is not found.
        String name;
        // A failed null check breaks out to the throw with name naming that view; falling through
        // to the return means all fourteen were found.
        missingId: {
            name = "etSearch";
            // findViewById is generic, so assigning to EditText inserts a cast; a view of another
            // class under this ID throws ClassCastException here rather than being reported as
            // missing.
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            name = "flDeviceScreen";
            FrameLayout flDeviceScreen = rootView.findViewById(R.id.fl_device_screen);
            if (flDeviceScreen == null) {
                break missingId;
            }

            name = "ivDeviceScreen";
            ImageView ivDeviceScreen = rootView.findViewById(R.id.iv_device_screen);
            if (ivDeviceScreen == null) {
                break missingId;
            }

            name = "ivPayB";
            ImageView ivPayB = rootView.findViewById(R.id.iv_pay_b);
            if (ivPayB == null) {
                break missingId;
            }

            name = "ivReturn";
            ImageView ivReturn = rootView.findViewById(R.id.iv_return);
            if (ivReturn == null) {
                break missingId;
            }

            name = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            name = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            name = "llFilterB";
            LinearLayout llFilterB = rootView.findViewById(R.id.ll_filter_b);
            if (llFilterB == null) {
                break missingId;
            }

            name = "mineDeviceList";
            RecyclerView mineDeviceList = rootView.findViewById(R.id.mine_device_list);
            if (mineDeviceList == null) {
                break missingId;
            }

            name = "mineDeviceTitle";
            RelativeLayout mineDeviceTitle = rootView.findViewById(R.id.mine_device_title);
            if (mineDeviceTitle == null) {
                break missingId;
            }

            name = "refreshLayout";
            // Looked up the same way as the platform widgets; the layout must contain a
            // TwinklingRefreshLayout (or subclass) under this ID.
            TwinklingRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            name = "svState";
            StoreStateView svState = rootView.findViewById(R.id.sv_state);
            if (svState == null) {
                break missingId;
            }

            name = "tvAreaB";
            TextView tvAreaB = rootView.findViewById(R.id.tv_area_b);
            if (tvAreaB == null) {
                break missingId;
            }

            name = "tvFormatB";
            TextView tvFormatB = rootView.findViewById(R.id.tv_format_b);
            if (tvFormatB == null) {
                break missingId;
            }

            return new ActivityMineDeviceBinding((RelativeLayout) rootView, etSearch, flDeviceScreen,
                    ivDeviceScreen, ivPayB, ivReturn, ivSearch, line, llFilterB, mineDeviceList,
                    mineDeviceTitle, refreshLayout, svState, tvAreaB, tvFormatB);
        }
        // Example: with R.id.sv_state absent and the earlier eleven present, name is "svState", so
        // the message is "Missing required view with ID: svState".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
