/*
 * Wraps the fragment_smart_mem_value_order layout: a LinearLayout root plus a SlidingTabLayout and
 * a ViewPager reachable through final fields. Whether a caller inflates or binds an existing root,
 * construction goes through bind, which verifies both children before building the object.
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

public final class FragmentSmartMemValueOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout stlTab;

    @NonNull
    public final ViewPager vpFragment;

    private FragmentSmartMemValueOrderBinding(@NonNull LinearLayout rootView,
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
    public static FragmentSmartMemValueOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartMemValueOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_smart_mem_value_order, parent, false);
        // Attachment is a separate addView call so bind still gets the inflated LinearLayout; a
        // true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartMemValueOrderBinding bind(@NonNull View rootView) {
        String id;
        missingId:
        {
            // The result of findViewById is cast to the declared type, so a view with id stl_tab
            // that is not a SlidingTabLayout throws ClassCastException rather than returning null.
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
            return new FragmentSmartMemValueOrderBinding((LinearLayout) rootView, stlTab,
                    vpFragment);
        }
        // Reached only after a break, with id holding the field name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
