/*
 * Binds the fragment_smart_check_food_order layout, a LinearLayout root holding a SlidingTabLayout
 * and a ViewPager, to typed fields. Instances come only from bind, reached directly or through
 * either inflate method, and bind returns one only when both children exist.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jh.ordermeal.R;

public final class FragmentSmartCheckFoodOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout stlTab;

    @NonNull
    public final ViewPager vpFragment;

    private FragmentSmartCheckFoodOrderBinding(@NonNull LinearLayout rootView,
                                               @NonNull SlidingTabLayout stlTab, @NonNull ViewPager vpFragment) {
        this.rootView = rootView;
        this.stlTab = stlTab;
        this.vpFragment = vpFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartCheckFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; pass a parent to the
        // three-argument form when those params matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCheckFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout's own LinearLayout even when a
        // parent is given; attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_smart_check_food_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartCheckFoodOrderBinding bind(@NonNull View rootView) {
        String id;
        // A missing child stores its name and breaks to the throw after this block, skipping the
        // return inside it.
        missingId:
        {
            SlidingTabLayout stlTab = rootView.findViewById(R.id.stl_tab);
            if (stlTab == null) {
                id = "stlTab";
                break missingId;
            }
            ViewPager vpFragment = rootView.findViewById(R.id.vp_fragment);
            if (vpFragment == null) {
                id = "vpFragment";
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new FragmentSmartCheckFoodOrderBinding((LinearLayout) rootView, stlTab,
                    vpFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
