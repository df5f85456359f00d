/*
 * Wraps a layout holding a title bar, a SlidingTabLayout and a ViewPager, and exposes each as a
 * non-null field. The inflate overloads create the tree and pass it to bind. bind finds the three
 * views in order, then either builds the binding or throws with the name of the first absent view.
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
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartMemValueTransFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHTitleBar jhTitleBar;

    /**
     * stlTab and vpFragment are only held here; linking the tab strip to the pager and giving the
     * pager an adapter are left to the owner of this binding.
     */
    @NonNull
    public final SlidingTabLayout stlTab;

    @NonNull
    public final ViewPager vpFragment;

    private ActivitySmartMemValueTransFlowBinding(
            @NonNull LinearLayout rootView,
            @NonNull JHTitleBar jhTitleBar,
            @NonNull SlidingTabLayout stlTab,
            @NonNull ViewPager vpFragment) {
        this.rootView = rootView;
        this.jhTitleBar = jhTitleBar;
        this.stlTab = stlTab;
        this.vpFragment = vpFragment;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartMemValueTransFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartMemValueTransFlowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the LayoutParams suit it; the view is attached by hand so that
        // bind gets the inflated LinearLayout and not parent, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_smart_mem_value_trans_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartMemValueTransFlowBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        missingId:
        {
            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "stlTab";
            SlidingTabLayout stlTab = rootView.findViewById(R.id.stl_tab);
            if (stlTab == null) {
                break missingId;
            }

            missingId = "vpFragment";
            ViewPager vpFragment = rootView.findViewById(R.id.vp_fragment);
            if (vpFragment == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws ClassCastException here even after all three lookups pass.
            return new ActivitySmartMemValueTransFlowBinding(
                    (LinearLayout) rootView,
                    jhTitleBar,
                    stlTab,
                    vpFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
