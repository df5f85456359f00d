/*
 * Binds the fragment_order_take_out_food layout to typed fields: its root LinearLayout, a
 * RecyclerView and a ViewPager. Both inflate methods end in bind, which can also be called on a
 * root inflated elsewhere. bind returns an instance only when every child is found, so the public
 * fields are never null.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jh.ordermeal.R;

public final class FragmentOrderTakeOutFoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlNavigation;

    @NonNull
    public final ViewPager vpFragment;

    /**
     * Private, so every instance passes through bind's lookups first.
     */
    private FragmentOrderTakeOutFoodBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView rlNavigation, @NonNull ViewPager vpFragment) {
        this.rootView = rootView;
        this.rlNavigation = rlNavigation;
        this.vpFragment = vpFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderTakeOutFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderTakeOutFoodBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, not the parent;
        // a given parent only supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_order_take_out_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderTakeOutFoodBinding bind(@NonNull View rootView) {
        String id;
        // Each failed lookup records its field name and breaks out of this labeled block to the
        // throw, so only the first missing view is reported.
        missingId:
        {
            RecyclerView rlNavigation = rootView.findViewById(R.id.rl_navigation);
            if (rlNavigation == null) {
                id = "rlNavigation";
                break missingId;
            }
            ViewPager vpFragment = rootView.findViewById(R.id.vp_fragment);
            if (vpFragment == null) {
                id = "vpFragment";
                break missingId;
            }
            return new FragmentOrderTakeOutFoodBinding((LinearLayout) rootView, rlNavigation,
                    vpFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
