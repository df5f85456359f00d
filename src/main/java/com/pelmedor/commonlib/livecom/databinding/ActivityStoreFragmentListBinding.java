/*
 * Binds activity_store_fragment_list, whose root is a LinearLayout, to its single FrameLayout
 * child fl_add. With only one view to find, bind needs no labeled block and throws right after
 * that one lookup fails.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityStoreFragmentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAdd;

    private ActivityStoreFragmentListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAdd) {
        this.rootView = rootView;
        this.flAdd = flAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and the root gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreFragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned, not parent; attaching by hand then
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_store_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreFragmentListBinding bind(@NonNull View rootView) {
        FrameLayout flAdd = rootView.findViewById(R.id.fl_add);
        if (flAdd == null) {
            // The message ends in flAdd, the field name, not the resource name fl_add.
            throw new NullPointerException("Missing required view with ID: ".concat("flAdd"));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityStoreFragmentListBinding((LinearLayout) rootView, flAdd);
    }
}
