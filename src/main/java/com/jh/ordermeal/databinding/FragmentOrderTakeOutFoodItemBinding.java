/*
 * Holds typed references into the fragment_order_take_out_food_item layout, whose root is a
 * FrameLayout containing a TwinklingRefreshLayout and a RecyclerView. A caller either inflates
 * through inflate, which hands the new root to bind, or calls bind on an existing root. Either way
 * the result exposes the two children as final public fields.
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
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentOrderTakeOutFoodItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TwinklingRefreshLayout mRefresh;

    @NonNull
    public final RecyclerView rlList;

    private FragmentOrderTakeOutFoodItemBinding(@NonNull FrameLayout rootView,
                                                @NonNull TwinklingRefreshLayout mRefresh, @NonNull RecyclerView rlList) {
        this.rootView = rootView;
        this.mRefresh = mRefresh;
        this.rlList = rlList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderTakeOutFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller is responsible for adding getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderTakeOutFoodItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_take_out_food_item, parent, false);
        // Requires a non-null parent when true; addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderTakeOutFoodItemBinding bind(@NonNull View rootView) {
        String id;
        // Lookups run in field order, so a root missing both ids yields the message naming
        // mRefresh, the first one checked.
        missingId:
        {
            TwinklingRefreshLayout mRefresh = rootView.findViewById(R.id.mRefresh);
            if (mRefresh == null) {
                id = "mRefresh";
                break missingId;
            }
            RecyclerView rlList = rootView.findViewById(R.id.rl_list);
            if (rlList == null) {
                id = "rlList";
                break missingId;
            }
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentOrderTakeOutFoodItemBinding((FrameLayout) rootView, mRefresh,
                    rlList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
