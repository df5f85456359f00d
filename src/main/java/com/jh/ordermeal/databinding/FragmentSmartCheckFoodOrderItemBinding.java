/*
 * Gives typed access to the fragment_smart_check_food_order_item layout: a FrameLayout root with a
 * RecyclerView and a SmartRefreshLayout inside. The inflate overloads build the tree and pass it
 * to bind. bind resolves both children by id and constructs the binding, or throws naming the
 * first absent one.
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

public final class FragmentSmartCheckFoodOrderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Fields are assigned once here and are final, so a binding keeps the same view references for
     * its whole life.
     */
    private FragmentSmartCheckFoodOrderItemBinding(@NonNull FrameLayout rootView,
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
    public static FragmentSmartCheckFoodOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCheckFoodOrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies the parent's layout params but
        // returns the inflated root, which bind requires.
        View root = inflater.inflate(R.layout.fragment_smart_check_food_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartCheckFoodOrderItemBinding bind(@NonNull View rootView) {
        String id;
        // rv_list is checked before srl_refresh, so when both are absent the exception reads
        // "Missing required view with ID: rvList".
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
            // The root must be a FrameLayout; another type throws ClassCastException here.
            return new FragmentSmartCheckFoodOrderItemBinding((FrameLayout) rootView, rvList,
                    srlRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
