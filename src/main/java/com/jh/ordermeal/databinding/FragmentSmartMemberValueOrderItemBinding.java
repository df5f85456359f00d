/*
 * Binds the fragment_smart_member_value_order_item layout, a FrameLayout root holding a
 * RecyclerView and a SmartRefreshLayout, to final typed fields. Both inflate overloads end in
 * bind, and bind only returns after both lookups succeed, so users of the binding never see a null
 * child.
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

public final class FragmentSmartMemberValueOrderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private FragmentSmartMemberValueOrderItemBinding(@NonNull FrameLayout rootView,
                                                     @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, not a parent container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartMemberValueOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartMemberValueOrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, contributes only layout params here; attaching is handled by the
        // flag check below.
        View root = inflater.inflate(R.layout.fragment_smart_member_value_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartMemberValueOrderItemBinding bind(@NonNull View rootView) {
        String id;
        missingId:
        {
            // The first lookup to return null decides the exception message; later ids are not
            // checked.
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
            // Casting requires a FrameLayout root; binding a view of another type throws
            // ClassCastException.
            return new FragmentSmartMemberValueOrderItemBinding((FrameLayout) rootView, rvList,
                    srlRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
