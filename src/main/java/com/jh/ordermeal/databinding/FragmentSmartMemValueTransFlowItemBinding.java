/*
 * Maps the fragment_smart_mem_value_trans_flow_item layout to a binding whose FrameLayout root
 * holds a RecyclerView and a SmartRefreshLayout. Creation flows from inflate into bind, or
 * straight into bind for a root built elsewhere. bind either returns a binding with both children
 * set or throws.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;

public final class FragmentSmartMemValueTransFlowItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private FragmentSmartMemValueTransFlowItemBinding(@NonNull FrameLayout rootView,
                                                      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartMemValueTransFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartMemValueTransFlowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so root is the layout's own
        // FrameLayout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_smart_mem_value_trans_flow_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartMemValueTransFlowItemBinding bind(@NonNull View rootView) {
        String id;
        // On a null lookup the field name is stored and the block is left early; a root with
        // rv_list but no srl_refresh throws "Missing required view with ID: srlRefresh".
        missingId:
        {
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                id = "rvList";
                break missingId;
            }
            SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
            if (srlRefresh == null) {
                id = "srlRefresh";
                break missingId;
            }
            return new FragmentSmartMemValueTransFlowItemBinding((FrameLayout) rootView, rvList,
                    srlRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
